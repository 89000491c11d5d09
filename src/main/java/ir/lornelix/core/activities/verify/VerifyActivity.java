/*
 * Checks its inputs, asks the server to verify a gateway result and hands the outcome to its own
 * onActivityResult. The API key, IPG_MODEL and UID are checked in that order, and the first
 * missing one fails at once with type 10, so its resource text reaches the caller. The verify
 * request sends the callback model's gateway token, result code and amount. onActivityResult first
 * runs the base class's Unity forwarding, then sets RESULT_OK with the same data and finishes, so
 * this screen never sets a layout beyond the base progress screen.
 */
package ir.lornelix.core.activities.verify;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import ir.lornelix.core.R;
import ir.lornelix.core.base.HillaUnityBaseActivity;
import ir.lornelix.core.hillarest.rest.HillaRestCallback;
import ir.lornelix.core.hillarest.rest.HillaRestResponse;
import ir.lornelix.core.log.HillaLog;
import ir.lornelix.core.manager.rest.LorneLixApi;
import ir.lornelix.core.model.IpgCallbackModel;
import ir.lornelix.core.model.ResultTransactionVerify;
import ir.lornelix.core.model.TransactionVerifyModel;
import ir.lornelix.core.sdk.HillaSdkConfig;
import ir.lornelix.core.sdk.LorneLixSdk;
import ir.lornelix.core.utils.HillaUtils;

/**
 * Verifies a card payment with the server. Every outcome goes back as RESULT_OK through
 * onActivityResult with LORNELIX_REQUEST_VERIFY_CODE; a failure is marked by FAILED.
 */
public class VerifyActivity extends HillaUnityBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String hillaApiKey = HillaSdkConfig.getApiKey(this);
        IpgCallbackModel ipgCallbackModel = getIntent().getParcelableExtra("IPG_MODEL");
        String uid = getIntent().getStringExtra("UID");
        // Type 10 keeps the given text in createFailedIntent, so these local messages reach the
        // caller as written.
        if (hillaApiKey.isEmpty()) {
            createFailedResult(getResources().getString(R.string.api_key_message), 10);
        } else if (ipgCallbackModel == null) {
            createFailedResult(getResources().getString(R.string.ipg_is_empty), 10);
        } else if (uid == null) {
            createFailedResult(getResources().getString(R.string.uid_is_empty), 10);
        } else {
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            new LorneLixApi(hillaApiKey, getApplicationContext()).verify(ipgCallbackModel.getGatewayToken(), ipgCallbackModel.getResultCode(),
                    ipgCallbackModel.getAmount(), deviceId, uid, new HillaRestCallback<ResultTransactionVerify>() {
                        @Override
                        public void onResponse(HillaRestResponse<ResultTransactionVerify> response) {
                            ResultTransactionVerify result = response.body();
                            // Both the HTTP code and the body's own status must be 200, and the
                            // verify model must be present; any other mix is treated as a server
                            // error.
                            if (response.code() == 200 && result != null && result.getStatus() != null
                                    && result.getStatus().getStatus() == 200 && result.getResultTransactionVerify() != null) {
                                TransactionVerifyModel transactionVerifyModel = result.getResultTransactionVerify();
                                Intent data = new Intent();
                                data.putExtra(LorneLixSdk.LORNELIX_VERIFY_MODEL, transactionVerifyModel);
                                // A declined payment is still a successful verify call: the model
                                // goes back with status false and without FAILED.
                                data.putExtra(LorneLixSdk.LORNELIX_VERIFY_STATUS, transactionVerifyModel.isSuccess());
                                onActivityResult(LorneLixSdk.LORNELIX_REQUEST_VERIFY_CODE, RESULT_OK, data);
                            } else {
                                // The reason phrase becomes the caller's message only if the
                                // mapped type is 10; otherwise createFailedIntent replaces it with
                                // the type's message.
                                createFailedResult(response.message(), HillaUtils.getErrorType(HillaUtils.ERROR_RESPONSE));
                            }
                        }

                        @Override
                        public void onFailure(Throwable t, String errorMessage) {
                            // The key is logged here and again in createFailedResult.
                            HillaLog.e(VerifyActivity.this, errorMessage);
                            createFailedResult(errorMessage, HillaUtils.getErrorType(errorMessage));
                        }
                    });
        }
    }

    /**
     * Routes failures through onActivityResult just like successes, so Unity callers see them too.
     */
    private void createFailedResult(String errorMessage, int errorType) {
        HillaLog.e(this, errorMessage);
        onActivityResult(LorneLixSdk.LORNELIX_REQUEST_VERIFY_CODE, RESULT_OK, createFailedIntent(errorMessage, errorType));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass forwards the data to Unity when GAME_OBJECT is set; this runs before the
        // result is set and the screen finishes.
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_OK, data);
        finish();
    }
}
