/*
 * Holds the outcome of paying from a directdebit contract as Gson fills it from the server's JSON,
 * and carries it between Android components as a Parcelable. Callers read its fields only through
 * isSuccess. The parcel holds payman_id, amount and success in that order, and the Parcel
 * constructor must read them back in the same order, since a parcel has no field names.
 */
package ir.lornelix.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a payment from a directdebit contract.
 */
public class DirectdebitPayModel implements Parcelable {
    @SerializedName(value = "payman_id")
    private String payman_id;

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
        dest.writeString(this.payman_id);
        dest.writeString(this.amount);
        // Stored as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected DirectdebitPayModel(Parcel in) {
        this.payman_id = in.readString();
        this.amount = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DirectdebitPayModel> CREATOR = new Parcelable.Creator<DirectdebitPayModel>() {
        @Override
        public DirectdebitPayModel createFromParcel(Parcel source) {
            return new DirectdebitPayModel(source);
        }

        @Override
        public DirectdebitPayModel[] newArray(int size) {
            return new DirectdebitPayModel[size];
        }
    };
}
