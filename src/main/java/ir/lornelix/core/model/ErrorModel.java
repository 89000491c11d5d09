package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * A failure as JSON: its type and message, as LorneLixSdk.getErrorType and getErrorMessage read.
 */
public class ErrorModel {
    @HillaSerializedName(value = "type")
    private int type;

    @HillaSerializedName(value = "message")
    private String message;

    public ErrorModel(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
