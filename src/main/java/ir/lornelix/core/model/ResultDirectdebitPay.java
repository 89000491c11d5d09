/*
 * Wraps a directdebit payment answer: the common status block plus the payment outcome under
 * result, which is null when absent.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

public class ResultDirectdebitPay {
    @SerializedName(value = "status")
    private StatusModel status;

    @SerializedName(value = "result")
    private DirectdebitPayModel result;

    public StatusModel getStatus() {
        return status;
    }

    public DirectdebitPayModel getResultDirectdebitPay() {
        return result;
    }
}
