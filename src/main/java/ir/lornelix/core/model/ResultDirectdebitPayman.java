/*
 * Wraps the contract list answer: the common status block plus the payer's saved contracts under
 * result, which is null when the JSON has none.
 */
package ir.lornelix.core.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResultDirectdebitPayman {
    @SerializedName(value = "status")
    private StatusModel status;

    @SerializedName(value = "result")
    private List<DirectdebitPaymanModel> result;

    public StatusModel getStatus() {
        return status;
    }

    public List<DirectdebitPaymanModel> getResultDirectdebitPaymanList() {
        return result;
    }
}
