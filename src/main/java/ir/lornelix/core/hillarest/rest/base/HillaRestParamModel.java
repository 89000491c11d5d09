/*
 * Holds one query parameter, which HillaRestHttpConnection URL-encodes and appends to the request
 * path.
 */
package ir.lornelix.core.hillarest.rest.base;

/**
 * One query parameter.
 */
public class HillaRestParamModel {
    private final String key;
    private final String value;

    /**
     * A null value is sent as the text null.
     */
    public HillaRestParamModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
