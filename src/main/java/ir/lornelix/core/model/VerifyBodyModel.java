/*
 * Request body that Gson turns into JSON with gateway_token, result_code and amount. Its three
 * values line up with IpgCallbackModel's getters, so a callback's values can be passed straight
 * in.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for /sdk/v2/verify.
 */
public class VerifyBodyModel {
    @SerializedName(value = "gateway_token")
    private String gateway_token;

    @SerializedName(value = "result_code")
    private String result_code;

    @SerializedName(value = "amount")
    private String amount;

    public VerifyBodyModel(String gatewayToken, String resultCode, String amount) {
        this.gateway_token = gatewayToken;
        this.result_code = resultCode;
        this.amount = amount;
    }
}
