/*
 * Wraps the verification answer: the common status block plus the verdict under result, which is
 * null when the JSON omits it.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

public class ResultTransactionVerify {
    @SerializedName(value = "status")
    private StatusModel status;

    @SerializedName(value = "result")
    private TransactionVerifyModel result;

    public StatusModel getStatus() {
        return status;
    }

    public TransactionVerifyModel getResultTransactionVerify() {
        return result;
    }
}
