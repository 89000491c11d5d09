package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

public class ResultDirectdebitPaymanCreate {
    @HillaSerializedName(value = "status")
    private StatusModel status;

    @HillaSerializedName(value = "result")
    private DirectdebitPaymanModel result;

    public StatusModel getStatus() {
        return status;
    }

    public DirectdebitPaymanModel getResultDirectdebitPaymanCreate() {
        return result;
    }
}
