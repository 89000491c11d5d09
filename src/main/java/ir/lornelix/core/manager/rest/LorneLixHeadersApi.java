/*
 * Builds the header map that HillaRestHttpConnection.Builder copies into each connection, keeping
 * insertion order.
 */
package ir.lornelix.core.manager.rest;

import java.util.LinkedHashMap;

/**
 * The headers of every SDK request: the host app's API key and the JSON content type.
 */
public class LorneLixHeadersApi extends LinkedHashMap<String, String> {
    public static final String API_KEY = "Api-Key";

    /**
     * The key is stored as given, even if it is empty.
     */
    public LorneLixHeadersApi(String apiKey) {
        put(API_KEY, apiKey);
        put("Content-Type", "application/json");
    }
}
