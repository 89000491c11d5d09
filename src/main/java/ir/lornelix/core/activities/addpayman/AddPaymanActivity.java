/*
 * Builds a form for creating a directdebit contract and returns the created contract to the
 * caller. onCreate reads UID and TRANSACTION_ID, takes the device's ANDROID_ID and asks the server
 * for the bank list while the base progress screen shows. Only a usable list leads to initForm,
 * which swaps in the form. onClick then joins the four card fields, takes the chosen bank's code
 * and sends the create request, reusing the lorneLixApi, deviceId, uid and transactionId stored in
 * onCreate. A failed bank-list load closes the screen without setting a result.
 */
package ir.lornelix.core.activities.addpayman;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.List;

import ir.lornelix.core.R;
import ir.lornelix.core.base.HillaBaseActivity;
import ir.lornelix.core.hillarest.rest.HillaRestCallback;
import ir.lornelix.core.hillarest.rest.HillaRestResponse;
import ir.lornelix.core.log.HillaLog;
import ir.lornelix.core.manager.rest.LorneLixApi;
import ir.lornelix.core.model.DirectdebitBankModel;
import ir.lornelix.core.model.ResultDirectdebitBankList;
import ir.lornelix.core.model.ResultDirectdebitPaymanCreate;
import ir.lornelix.core.sdk.HillaSdkConfig;
import ir.lornelix.core.sdk.LorneLixSdk;
import ir.lornelix.core.utils.HillaUtils;

/**
 * Creates a directdebit contract with a bank from the server's list and the card number of the
 * four fields, and returns it as LORNELIX_PAYMENT_MODEL. A refused card shows the server's message
 * and the form stays.
 */
public class AddPaymanActivity extends HillaBaseActivity implements View.OnClickListener {

    /**
     * Built once in onCreate and reused for both the bank-list and the create request.
     */
    private LorneLixApi lorneLixApi;
    private String deviceId;
    private String uid;
    private String transactionId;
    private Spinner spBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("UID");
        transactionId = getIntent().getStringExtra("TRANSACTION_ID");
        // The same ANDROID_ID is sent with the bank-list request and the create request.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        lorneLixApi = new LorneLixApi(HillaSdkConfig.getApiKey(this), getApplicationContext());
        lorneLixApi.getDirectdebitBankList(deviceId, uid, new HillaRestCallback<ResultDirectdebitBankList>() {
            @Override
            public void onResponse(HillaRestResponse<ResultDirectdebitBankList> response) {
                // All three checks must pass; a non-200 code, an unparsed body or a missing list
                // ends the screen without setResult, so the caller gets the default cancelled
                // result.
                if (response.code() == 200 && response.body() != null && response.body().getResultDirectdebitBankList() != null) {
                    initForm(response.body().getResultDirectdebitBankList());
                } else {
                    HillaLog.e(AddPaymanActivity.this, response.message());
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMessage) {
                HillaLog.e(AddPaymanActivity.this, errorMessage);
                finish();
            }
        });
    }

    /**
     * Runs only after the bank list arrives; onClick reads spBank, and the button exists only in
     * this layout.
     */
    private void initForm(List<DirectdebitBankModel> banks) {
        setContentView(R.layout.activity_add_payman);
        // Called after setContentView because it looks up the back button in the current layout.
        setBaseTheme();
        spBank = findViewById(R.id.spBank);
        // Each row shows DirectdebitBankModel.toString, the bank name, while the spinner item
        // stays the model so onClick can read its code.
        spBank.setAdapter(new ArrayAdapter<>(this, R.layout.item_bank, R.id.txtBankName, banks));
        findViewById(R.id.btnAddPayman).setOnClickListener(this);
    }

    /**
     * Expects the id to be an EditText in the current layout; the text comes back as typed,
     * without trimming.
     */
    private String text(int editTextId) {
        return ((EditText) findViewById(editTextId)).getText().toString();
    }

    @Override
    public void onClick(View view) {
        // The fields are joined in order with no separator, so 1234, 5678, 9012 and 3456 give the
        // 16-character 1234567890123456.
        String cardNumber = text(R.id.edt1CardNumber) + text(R.id.edt2CardNumber) + text(R.id.edt3CardNumber) + text(R.id.edt4CardNumber);
        String bankCode = ((DirectdebitBankModel) spBank.getSelectedItem()).getBankCode();
        lorneLixApi.addDirectDebitList(transactionId, null, null, bankCode, cardNumber, null, deviceId, uid, new HillaRestCallback<ResultDirectdebitPaymanCreate>() {
            @Override
            public void onResponse(HillaRestResponse<ResultDirectdebitPaymanCreate> response) {
                ResultDirectdebitPaymanCreate result = response.body();
                // Success needs code 200 and a parsed contract; anything else leaves the form open
                // so the user can correct the input and tap again.
                if (response.code() == 200 && result != null && result.getResultDirectdebitPaymanCreate() != null) {
                    Intent data = new Intent();
                    data.putExtra(LorneLixSdk.LORNELIX_PAYMENT_MODEL, result.getResultDirectdebitPaymanCreate());
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    // Prefers the server's status message from the parsed body, which can exist
                    // even on an error code, and falls back to the HTTP reason phrase.
                    showMessage(result != null && result.getStatus() != null ? result.getStatus().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMessage) {
                // errorMessage is the connection's key; it is mapped to a type and then to a
                // readable message.
                showMessage(HillaUtils.getErrorMessage(HillaUtils.getErrorType(errorMessage)));
            }
        });
    }

    /**
     * Logs and toasts the same text; used only for errors that keep the form open.
     */
    private void showMessage(String message) {
        HillaLog.e(this, message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
