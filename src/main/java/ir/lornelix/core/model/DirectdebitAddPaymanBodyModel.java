/*
 * Holds the JSON body sent to create a directdebit contract; Gson writes each field under its
 * SerializedName.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for creating a directdebit contract.
 */
public class DirectdebitAddPaymanBodyModel {
    @SerializedName(value = "account_number")
    private String account_number;

    @SerializedName(value = "package_name")
    private String package_name;

    @SerializedName(value = "bank_code")
    private String bank_code;

    @SerializedName(value = "card_pan_number")
    private String card_pan_number;

    @SerializedName(value = "mobile")
    private String mobile;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "family")
    private String family;

    /**
     * Fields are set only here and have no getters; Gson reads them by reflection. With the
     * default Gson from LorneLixGsonConverterFactory.create, any argument passed as null is left
     * out of the JSON instead of being sent as null.
     */
    public DirectdebitAddPaymanBodyModel(String accountNumber, String packageName, String bankCode, String cardPanNumber, String mobile, String name, String family) {
        this.account_number = accountNumber;
        this.package_name = packageName;
        this.bank_code = bankCode;
        this.card_pan_number = cardPanNumber;
        this.mobile = mobile;
        this.name = name;
        this.family = family;
    }
}
