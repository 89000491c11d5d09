/*
 * Holds the server's verification answer as Gson reads it and passes it between components as a
 * Parcelable. Only isSuccess exposes a value. The parcel holds transaction id, amount and success
 * in that order, and the Parcel constructor must read them back the same way.
 */
package ir.lornelix.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The server's verdict on a card payment.
 */
public class TransactionVerifyModel implements Parcelable {
    @SerializedName(value = "transaction_id")
    private String transaction_id;

    @SerializedName(value = "amount")
    private String amount;

    @SerializedName(value = "success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transaction_id);
        dest.writeString(this.amount);
        // success becomes one byte, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected TransactionVerifyModel(Parcel in) {
        this.transaction_id = in.readString();
        this.amount = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TransactionVerifyModel> CREATOR = new Parcelable.Creator<TransactionVerifyModel>() {
        @Override
        public TransactionVerifyModel createFromParcel(Parcel source) {
            return new TransactionVerifyModel(source);
        }

        @Override
        public TransactionVerifyModel[] newArray(int size) {
            return new TransactionVerifyModel[size];
        }
    };
}
