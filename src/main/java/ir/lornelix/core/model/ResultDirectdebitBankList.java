package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;
import java.util.List;

public class ResultDirectdebitBankList {
    @HillaSerializedName(value = "status")
    private StatusModel status;

    @HillaSerializedName(value = "result")
    private List<DirectdebitBankModel> result;

    public StatusModel getStatus() {
        return status;
    }

    public List<DirectdebitBankModel> getResultDirectdebitBankList() {
        return result;
    }
}
