package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

public class ResultTransactionVerify {
    @HillaSerializedName(value = "status")
    private StatusModel status;

    @HillaSerializedName(value = "result")
    private TransactionVerifyModel result;

    public StatusModel getStatus() {
        return status;
    }

    public TransactionVerifyModel getResultTransactionVerify() {
        return result;
    }
}
