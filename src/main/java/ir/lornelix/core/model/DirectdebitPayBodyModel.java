package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * Request body for a directdebit payment.
 */
public class DirectdebitPayBodyModel {
    @HillaSerializedName(value = "amount")
    private String amount;

    @HillaSerializedName(value = "package_name")
    private String package_name;

    @HillaSerializedName(value = "mobile")
    private String mobile;

    @HillaSerializedName(value = "payman_id")
    private String payman_id;

    public DirectdebitPayBodyModel(String amount, String packageName, String mobile, String paymanId) {
        this.amount = amount;
        this.package_name = packageName;
        this.mobile = mobile;
        this.payman_id = paymanId;
    }
}
