package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;
import java.util.List;

public class ResultDirectdebitPayman {
    @HillaSerializedName(value = "status")
    private StatusModel status;

    @HillaSerializedName(value = "result")
    private List<DirectdebitPaymanModel> result;

    public StatusModel getStatus() {
        return status;
    }

    public List<DirectdebitPaymanModel> getResultDirectdebitPaymanList() {
        return result;
    }
}
