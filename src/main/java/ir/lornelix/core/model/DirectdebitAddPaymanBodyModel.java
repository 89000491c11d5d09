package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * Request body for creating a directdebit contract.
 */
public class DirectdebitAddPaymanBodyModel {
    @HillaSerializedName(value = "account_number")
    private String account_number;

    @HillaSerializedName(value = "package_name")
    private String package_name;

    @HillaSerializedName(value = "bank_code")
    private String bank_code;

    @HillaSerializedName(value = "card_pan_number")
    private String card_pan_number;

    @HillaSerializedName(value = "mobile")
    private String mobile;

    @HillaSerializedName(value = "name")
    private String name;

    @HillaSerializedName(value = "family")
    private String family;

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
