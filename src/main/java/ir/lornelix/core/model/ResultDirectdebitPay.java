package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

public class ResultDirectdebitPay {
    @HillaSerializedName(value = "status")
    private StatusModel status;

    @HillaSerializedName(value = "result")
    private DirectdebitPayModel result;

    public StatusModel getStatus() {
        return status;
    }

    public DirectdebitPayModel getResultDirectdebitPay() {
        return result;
    }
}
