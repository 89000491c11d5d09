/*
 * Wraps the answer to adding a contract: the common status block plus the single new contract
 * under result.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

public class ResultDirectdebitPaymanCreate {
    @SerializedName(value = "status")
    private StatusModel status;

    @SerializedName(value = "result")
    private DirectdebitPaymanModel result;

    public StatusModel getStatus() {
        return status;
    }

    public DirectdebitPaymanModel getResultDirectdebitPaymanCreate() {
        return result;
    }
}
