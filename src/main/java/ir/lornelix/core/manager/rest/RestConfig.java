/*
 * Reads the server base URL and a mock flag from JVM system properties, with fixed defaults.
 */
package ir.lornelix.core.manager.rest;

public class RestConfig {
    public static String getBaseUrl() {
        return System.getProperty("lornelix.base_url", "https://api.lornelix.ir");
    }

    public static boolean enableMockMode() {
        // True only when the property is set to true, ignoring case.
        return Boolean.getBoolean("lornelix.mock_mode");
    }
}
