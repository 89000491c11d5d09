/*
 * Built from the payer's mobile and the app's package name and turned into JSON by Gson, which
 * writes them under the keys mobile and package_name.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the directdebit list.
 */
public class DirectdebitPaymanBodyModel {
    @SerializedName(value = "mobile")
    private String mobile;

    @SerializedName(value = "package_name")
    private String package_name;

    public DirectdebitPaymanBodyModel(String mobile, String packageName) {
        this.mobile = mobile;
        this.package_name = packageName;
    }
}
