package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * Request body for /sdk/v2/verify.
 */
public class VerifyBodyModel {
    @HillaSerializedName(value = "gateway_token")
    private String gateway_token;

    @HillaSerializedName(value = "result_code")
    private String result_code;

    @HillaSerializedName(value = "amount")
    private String amount;

    public VerifyBodyModel(String gatewayToken, String resultCode, String amount) {
        this.gateway_token = gatewayToken;
        this.result_code = resultCode;
        this.amount = amount;
    }
}
