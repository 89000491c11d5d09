/*
 * Shows the contract's bank and the formatted amount, and on a tap pays that amount through the
 * contract. PAYMAN_MODEL and AMOUNT are read once in onCreate, while TRANSACTION_ID and UID are
 * read from the intent at tap time. Every path ends in setFinish with RESULT_OK, so callers tell
 * outcomes apart by the extras, not by the result code.
 */
package ir.lornelix.core.activities.directdebitpay;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import ir.lornelix.core.R;
import ir.lornelix.core.base.HillaBaseActivity;
import ir.lornelix.core.hillarest.rest.HillaRestCallback;
import ir.lornelix.core.hillarest.rest.HillaRestResponse;
import ir.lornelix.core.log.HillaLog;
import ir.lornelix.core.manager.rest.LorneLixApi;
import ir.lornelix.core.model.DirectdebitPaymanModel;
import ir.lornelix.core.model.ResultDirectdebitPay;
import ir.lornelix.core.sdk.HillaSdkConfig;
import ir.lornelix.core.sdk.LorneLixSdk;
import ir.lornelix.core.utils.HillaUtils;

/**
 * Pays the amount from one directdebit contract. It returns LORNELIX_DIRECTDEBIT_STATUS with the
 * server's DirectdebitPayModel, or the status false with FAILED, ERROR_MESSAGE and ERROR_TYPE.
 */
public class DirectdebitPayActivity extends HillaBaseActivity implements View.OnClickListener {

    /**
     * Read from PAYMAN_MODEL; onCreate uses its bank name right away.
     */
    private DirectdebitPaymanModel paymanModel;
    /**
     * Kept as the raw string: shown formatted, sent unchanged.
     */
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        setBaseTheme();
        paymanModel = getIntent().getParcelableExtra("PAYMAN_MODEL");
        amount = getIntent().getStringExtra("AMOUNT");
        ((TextView) findViewById(R.id.txtBankName)).setText(paymanModel.getBankName());
        ((TextView) findViewById(R.id.txtAmount)).setText(HillaUtils.getPriceStandardFormat(amount));
        findViewById(R.id.btnPayment).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read on each tap, and a new LorneLixApi is built for each request.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        new LorneLixApi(HillaSdkConfig.getApiKey(this), getApplicationContext()).payDirectdebit(getIntent().getStringExtra("TRANSACTION_ID"),
                paymanModel.getPaymanId(), amount, deviceId, getIntent().getStringExtra("UID"), new HillaRestCallback<ResultDirectdebitPay>() {
                    @Override
                    public void onResponse(HillaRestResponse<ResultDirectdebitPay> response) {
                        ResultDirectdebitPay result = response.body();
                        if (response.code() == 200 && result != null && result.getResultDirectdebitPay() != null) {
                            Intent data = new Intent();
                            // The status is the server's isSuccess, so a declined payment still
                            // arrives here, with status false but without FAILED.
                            data.putExtra(LorneLixSdk.LORNELIX_DIRECTDEBIT_STATUS, result.getResultDirectdebitPay().isSuccess());
                            data.putExtra(LorneLixSdk.LORNELIX_DIRECTDEBIT_PAY_MODEL, result.getResultDirectdebitPay());
                            setFinish(data);
                        } else {
                            // A fixed response key picks the error type; the HTTP reason phrase
                            // reaches the caller as the message only if that type is 10, because
                            // createFailedIntent keeps caller text only then.
                            setFailed(response.message(), HillaUtils.ERROR_RESPONSE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                        // The connection's key serves as both the logged message and the type key,
                        // so timeouts and connection errors get their own types.
                        setFailed(errorMessage, errorMessage);
                    }
                });
    }

    /**
     * Adds status false to the base failed intent so callers can read LORNELIX_DIRECTDEBIT_STATUS
     * on every result.
     */
    private void setFailed(String errorMessage, String errorKey) {
        HillaLog.e(this, errorMessage);
        Intent data = createFailedIntent(errorMessage, HillaUtils.getErrorType(errorKey));
        data.putExtra(LorneLixSdk.LORNELIX_DIRECTDEBIT_STATUS, false);
        setFinish(data);
    }

    private void setFinish(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }
}
