/*
 * Carries the portal's callback values (transaction id, gateway token, result code and amount),
 * all as strings, and parcels them so they can be passed between components. isSuccess decides the
 * outcome from the result code alone. The token, code and amount match the three values that
 * VerifyBodyModel's constructor takes.
 */
package ir.lornelix.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What the bank portal hands back on the callback address. A result code of "0" is a success.
 */
public class IpgCallbackModel implements Parcelable {
    @SerializedName(value = "transaction_id")
    private String transaction_id;

    @SerializedName(value = "gateway_token")
    private String gateway_token;

    @SerializedName(value = "result_code")
    private String result_code;

    @SerializedName(value = "amount")
    private String amount;

    public IpgCallbackModel(String transaction_id, String gateway_token, String result_code, String amount) {
        this.transaction_id = transaction_id;
        this.gateway_token = gateway_token;
        this.result_code = result_code;
        this.amount = amount;
    }

    public String getGatewayToken() {
        return gateway_token;
    }

    public String getResultCode() {
        return result_code;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isSuccess() {
        // Written as "0".equals(...), so a null result code gives false instead of throwing; "00"
        // or " 0" also count as failure.
        return "0".equals(result_code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transaction_id);
        dest.writeString(this.gateway_token);
        dest.writeString(this.result_code);
        dest.writeString(this.amount);
    }

    protected IpgCallbackModel(Parcel in) {
        // Java evaluates the four arguments left to right, so the reads follow writeToParcel's
        // order: transaction id, token, result code, amount.
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Parcelable.Creator<IpgCallbackModel> CREATOR = new Parcelable.Creator<IpgCallbackModel>() {
        @Override
        public IpgCallbackModel createFromParcel(Parcel source) {
            return new IpgCallbackModel(source);
        }

        @Override
        public IpgCallbackModel[] newArray(int size) {
            return new IpgCallbackModel[size];
        }
    };
}
