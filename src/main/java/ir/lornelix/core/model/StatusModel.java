package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * The status part of every server answer: 200 for success, with the server's time in date.
 */
public class StatusModel {
    @HillaSerializedName(value = "status")
    private int status;

    @HillaSerializedName(value = "message")
    private String message;

    @HillaSerializedName(value = "date")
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
