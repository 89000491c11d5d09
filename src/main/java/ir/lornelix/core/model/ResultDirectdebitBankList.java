/*
 * Wraps a bank list answer: the common status block plus the banks under result, which is null
 * when the JSON has none.
 */
package ir.lornelix.core.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResultDirectdebitBankList {
    @SerializedName(value = "status")
    private StatusModel status;

    @SerializedName(value = "result")
    private List<DirectdebitBankModel> result;

    public StatusModel getStatus() {
        return status;
    }

    public List<DirectdebitBankModel> getResultDirectdebitBankList() {
        return result;
    }
}
