/*
 * Describes one saved contract as Gson reads it from the server: its id, bank, price limit, daily
 * and monthly counts and date range, exposed through plain getters. It also travels as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order and the same
 * types, because a parcel has no field names. A single mismatch would shift every later read.
 */
package ir.lornelix.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A saved directdebit contract ("payman") of a payer.
 */
public class DirectdebitPaymanModel implements Parcelable {
    @SerializedName(value = "payman_id")
    private String payman_id;

    @SerializedName(value = "bank_name")
    private String bank_name;

    /**
     * A long, so a limit beyond the int range still fits; it is written with writeLong and read
     * with readLong.
     */
    @SerializedName(value = "price_limit")
    private long price_limit;

    /**
     * A count missing from the JSON keeps Java's default of 0.
     */
    @SerializedName(value = "daily_count")
    private int daily_count;

    @SerializedName(value = "monthly_count")
    private int monthly_count;

    /**
     * Dates stay the server's strings and are never parsed here.
     */
    @SerializedName(value = "start_date")
    private String start_date;

    @SerializedName(value = "end_date")
    private String end_date;

    public String getPaymanId() {
        return payman_id;
    }

    public String getBankName() {
        return bank_name;
    }

    public long getPriceLimit() {
        return price_limit;
    }

    public int getDailyCount() {
        return daily_count;
    }

    public int getMonthlyCount() {
        return monthly_count;
    }

    public String getStartDate() {
        return start_date;
    }

    public String getEndDate() {
        return end_date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payman_id);
        dest.writeString(this.bank_name);
        dest.writeLong(this.price_limit);
        dest.writeInt(this.daily_count);
        dest.writeInt(this.monthly_count);
        dest.writeString(this.start_date);
        dest.writeString(this.end_date);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: string, string, long, int, int, string,
     * string.
     */
    protected DirectdebitPaymanModel(Parcel in) {
        this.payman_id = in.readString();
        this.bank_name = in.readString();
        this.price_limit = in.readLong();
        this.daily_count = in.readInt();
        this.monthly_count = in.readInt();
        this.start_date = in.readString();
        this.end_date = in.readString();
    }

    public static final Parcelable.Creator<DirectdebitPaymanModel> CREATOR = new Parcelable.Creator<DirectdebitPaymanModel>() {
        @Override
        public DirectdebitPaymanModel createFromParcel(Parcel source) {
            return new DirectdebitPaymanModel(source);
        }

        @Override
        public DirectdebitPaymanModel[] newArray(int size) {
            return new DirectdebitPaymanModel[size];
        }
    };
}
