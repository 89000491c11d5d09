/*
 * Wraps the answer to sending a transaction: the common status block plus the transaction details
 * under result.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

public class ResultTransactionSend {
    @SerializedName(value = "status")
    private StatusModel status;

    @SerializedName(value = "result")
    private TransactionSendModel result;

    public StatusModel getStatus() {
        return status;
    }

    public TransactionSendModel getResultTransactionSend() {
        return result;
    }
}
