/*
 * Holds the JSON body for a directdebit payment, which Gson writes under the SerializedName names.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a directdebit payment.
 */
public class DirectdebitPayBodyModel {
    @SerializedName(value = "amount")
    private String amount;

    @SerializedName(value = "package_name")
    private String package_name;

    @SerializedName(value = "mobile")
    private String mobile;

    @SerializedName(value = "payman_id")
    private String payman_id;

    /**
     * amount is kept as a string, so it is sent as a JSON string, exactly as given; null arguments
     * are left out of the JSON by the default Gson.
     */
    public DirectdebitPayBodyModel(String amount, String packageName, String mobile, String paymanId) {
        this.amount = amount;
        this.package_name = packageName;
        this.mobile = mobile;
        this.payman_id = paymanId;
    }
}
