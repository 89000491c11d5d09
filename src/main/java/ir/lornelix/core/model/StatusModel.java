/*
 * A read-only block that Gson fills from each answer with a code, a message and the server's time
 * as a long. There are no setters, so only deserialization sets these values.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The status part of every server answer: 200 for success, with the server's time in date.
 */
public class StatusModel {
    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "message")
    private String message;

    @SerializedName(value = "date")
    private long date;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getDate() {
        return date;
    }
}
