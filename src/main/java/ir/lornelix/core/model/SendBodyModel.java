/*
 * Holds the JSON body of a send request and can also travel through an Android Parcel. Gson writes
 * each field under the snake_case key in its annotation. writeToParcel and the Parcel constructor
 * must handle the fields in the same sequence for a round trip to rebuild the object intact.
 */
package ir.lornelix.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SendBodyModel implements Parcelable {
    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getAdditional_data() {
        return additional_data;
    }

    public void setAdditional_data(String additional_data) {
        this.additional_data = additional_data;
    }

    /**
     * The annotation fixes the JSON key, so renaming a field does not change what the server
     * receives.
     */
    @SerializedName(value = "amount")
    private long amount;

    @SerializedName(value = "mobile")
    private String mobile;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "order_id")
    private long order_id;

    @SerializedName(value = "package_name")
    private String package_name;


    @SerializedName(value = "additional_data")
    private String additional_data;

    /**
     * Stores the values exactly as given; nothing is checked, so any String field may be null.
     */
    public SendBodyModel(long amount, String mobile, String description, long order_id, String package_name, String additional_data) {
        this.amount = amount;
        this.mobile = mobile;
        this.description = description;
        this.order_id = order_id;
        this.package_name = package_name;
        this.additional_data = additional_data;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence (long, three Strings, long, String) is a contract with the Parcel
        // constructor below; reordering one side alone mixes up values.
        dest.writeLong(this.amount);
        dest.writeString(this.mobile);
        dest.writeString(this.description);
        dest.writeLong(this.order_id);
        dest.writeString(this.package_name);
        dest.writeString(this.additional_data);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a new field needs matching lines in both
     * places.
     */
    protected SendBodyModel(Parcel in) {
        this.amount = in.readLong();
        this.mobile = in.readString();
        this.description = in.readString();
        this.order_id = in.readLong();
        this.package_name = in.readString();
        this.additional_data = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<SendBodyModel> CREATOR = new Parcelable.Creator<SendBodyModel>() {
        @Override
        public SendBodyModel createFromParcel(Parcel source) {
            return new SendBodyModel(source);
        }

        @Override
        public SendBodyModel[] newArray(int size) {
            // Returns an array of nulls; Android fills it in.
            return new SendBodyModel[size];
        }
    };
}
