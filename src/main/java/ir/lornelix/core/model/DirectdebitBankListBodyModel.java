package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * Request body for the directdebit bank list.
 */
public class DirectdebitBankListBodyModel {
    @HillaSerializedName(value = "package_name")
    private String package_name;

    @HillaSerializedName(value = "key")
    private String key;

    public DirectdebitBankListBodyModel(String packageName, String key) {
        this.package_name = packageName;
        this.key = key;
    }
}
