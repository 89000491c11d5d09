/*
 * Holds the JSON body for the bank-list request, a package name and a key, which Gson writes under
 * their SerializedName names.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the directdebit bank list.
 */
public class DirectdebitBankListBodyModel {
    @SerializedName(value = "package_name")
    private String package_name;

    @SerializedName(value = "key")
    private String key;

    public DirectdebitBankListBodyModel(String packageName, String key) {
        this.package_name = packageName;
        this.key = key;
    }
}
