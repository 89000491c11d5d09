package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * Request body for the directdebit list.
 */
public class DirectdebitPaymanBodyModel {
    @HillaSerializedName(value = "mobile")
    private String mobile;

    @HillaSerializedName(value = "package_name")
    private String package_name;

    public DirectdebitPaymanBodyModel(String mobile, String packageName) {
        this.mobile = mobile;
        this.package_name = packageName;
    }
}
