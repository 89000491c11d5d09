/*
 * Reads the host app's API key from the app's own manifest meta-data through the package manager.
 */
package ir.lornelix.core.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class HillaSdkConfig {
    /**
     * The host app's manifest meta-data lornelix_api_key, or "" when it has none.
     */
    public static String getApiKey(Context context) {
        try {
            // Without GET_META_DATA the metaData bundle comes back null.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String apiKey = metaData != null ? metaData.getString("lornelix_api_key") : null;
            return apiKey != null ? apiKey : "";
        } catch (PackageManager.NameNotFoundException e) {
            // The caller gets the same empty result as for a missing key and never sees the
            // exception.
            return "";
        }
    }
}
