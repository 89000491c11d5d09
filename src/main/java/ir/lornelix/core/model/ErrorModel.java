/*
 * Pairs a numeric failure type with its message so that Gson writes the failure as JSON under the
 * keys type and message. Only the constructor sets either field.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A failure as JSON: its type and message, as LorneLixSdk.getErrorType and getErrorMessage read.
 */
public class ErrorModel {
    @SerializedName(value = "type")
    private int type;

    @SerializedName(value = "message")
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
