package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

public class ResultTransactionSend {
    @HillaSerializedName(value = "status")
    private StatusModel status;

    @HillaSerializedName(value = "result")
    private TransactionSendModel result;

    public StatusModel getStatus() {
        return status;
    }

    public TransactionSendModel getResultTransactionSend() {
        return result;
    }
}
