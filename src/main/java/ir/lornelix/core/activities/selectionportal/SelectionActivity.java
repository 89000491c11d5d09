/*
 * Creates a transaction on the server from the caller's extras, shows the payment methods the
 * server allows, and passes the chosen method's result back to the caller. onCreate validates the
 * API key and the PHONE_NUMBER, ORDER_ID, AMOUNT and UID extras, and callApi sends them. A good
 * response, or send.json in mock mode, reaches initBankingPortalSelectionActivity and then
 * fillData, which shows the amount and enables one icon per allowed method. Every failure goes
 * through createFailedResult, which builds a result Intent with FAILED set and routes it through
 * onActivityResult, so errors and child results leave by the same setFinish path.
 */
package ir.lornelix.core.activities.selectionportal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.lornelix.core.R;
import ir.lornelix.core.activities.directdebitlist.DirectdebitActivity;
import ir.lornelix.core.activities.web.LorneLixWebActivity;
import ir.lornelix.core.base.HillaUnityBaseActivity;
import ir.lornelix.core.converter.LorneLixGsonConverterFactory;
import ir.lornelix.core.hillarest.rest.HillaRestCallback;
import ir.lornelix.core.hillarest.rest.HillaRestResponse;
import ir.lornelix.core.log.HillaLog;
import ir.lornelix.core.manager.rest.LorneLixApi;
import ir.lornelix.core.manager.rest.RestConfig;
import ir.lornelix.core.model.ResultTransactionSend;
import ir.lornelix.core.model.StatusModel;
import ir.lornelix.core.model.TransactionSendModel;
import ir.lornelix.core.sdk.HillaSdkConfig;
import ir.lornelix.core.sdk.LorneLixSdk;
import ir.lornelix.core.utils.HillaUtils;

public class SelectionActivity extends HillaUnityBaseActivity implements View.OnClickListener {

    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String AMOUNT = "AMOUNT";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String ADDITIONAL_DATA = "ADDITIONAL_DATA";
    public static final String UID = "UID";
    /**
     * Set by fillData only when the bank portal is offered, including the fallback where no method
     * is enabled.
     */
    private String portalUrl;
    /**
     * Held as a long from the AMOUNT extra; selectDirectdebit reuses it after the server reply.
     */
    private long amount;
    private String transactionId;
    private String terminalName;
    private String terminalNumber;
    private String uid;
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//         ------------------------- api_key ------------------------------------
        String hillaApiKey = HillaSdkConfig.getApiKey(this);

        // Each missing input ends the screen through createFailedResult with type 10, so the
        // caller receives that input's own message.
        if (!hillaApiKey.isEmpty()) {
            //         ------------------------- DATA ------------------------------------
            phoneNumber = null;
            if (getIntent().hasExtra(PHONE_NUMBER)) {
                phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
            }
            if (phoneNumber == null) {
                HillaLog.e(this, getResources().getString(R.string.phone_number_empty));
                createFailedResult(getResources().getString(R.string.phone_number_empty), 10);
                return;
            }

            // ORDER_ID and AMOUNT are read as longs, so a value of 0 counts as missing, and an
            // extra stored as another type reads back as the default 0.
            long orderId = 0;
            if (getIntent().hasExtra(ORDER_ID)) {
                orderId = getIntent().getLongExtra(ORDER_ID, 0);
            }
            if (orderId == 0) {
                HillaLog.e(this, getResources().getString(R.string.order_id_empty));
                createFailedResult(getResources().getString(R.string.order_id_empty), 10);
                return;
            }
            amount = 0;
            if (getIntent().hasExtra(AMOUNT)) {
                amount = getIntent().getLongExtra(AMOUNT, 0);
            }
            if (amount == 0) {
                HillaLog.e(this, getResources().getString(R.string.amount_empty));
                createFailedResult(getResources().getString(R.string.amount_empty), 10);
                return;
            }

            // DESCRIPTION and ADDITIONAL_DATA are optional and start as empty strings when absent.
            String description = "";
            if (getIntent().hasExtra(DESCRIPTION)) {
                description = getIntent().getStringExtra(DESCRIPTION);
            }

            String extraData = "";
            if (getIntent().hasExtra(ADDITIONAL_DATA)) {
                extraData = getIntent().getStringExtra(ADDITIONAL_DATA);
            }

            uid = null;
            if (getIntent().hasExtra(UID)) {
                uid = getIntent().getStringExtra(UID);
            }
            if (uid == null) {
                HillaLog.e(this, getResources().getString(R.string.uid_is_empty));
                createFailedResult(getResources().getString(R.string.uid_is_empty), 10);
                return;
            }
//------------------------- send transaction ------------------------------------
            callApi(hillaApiKey, amount, phoneNumber, orderId, description, extraData, uid);

        } else {
            HillaLog.e(this, "ir.lornelix.core", getResources().getString(R.string.api_key_message));
            createFailedResult(getResources().getString(R.string.api_key_message), 10);
        }
    }

    private void callApi(String hillaApiKey, long amount, String phoneNumber, long orderId, String description, String extraData, String uid) {
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        LorneLixApi lorneLixApi = new LorneLixApi(hillaApiKey, getApplicationContext());
        lorneLixApi.send(amount, phoneNumber, description, orderId, extraData, deviceId, uid, new HillaRestCallback<ResultTransactionSend>() {
            @Override
            public void onResponse(HillaRestResponse<ResultTransactionSend> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    initBankingPortalSelectionActivity(response.body());
                } else {
                    // For a non-200 reply, the text passed on is the HTTP message, or the status
                    // code as text when that is null (for example "500"); the type key is
                    // HillaUtils.ERROR_RESPONSE.
                    checkMockData(HillaUtils.ERROR_RESPONSE, response != null ? (response.message() != null ? response.message() : "" + response.code()) : "");
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMessage) {
                HillaLog.e(SelectionActivity.this, errorMessage);
                // The transport error message serves as both the type key and the text, so
                // HillaUtils.getErrorType decides the error type from it.
                checkMockData(errorMessage, errorMessage);
            }
        });
    }


    /**
     * In mock mode the reply from send.json replaces the server's and the error is dropped;
     * otherwise the caller gets a failure whose type comes from errorMessageType.
     */
    private void checkMockData(String errorMessageType, String errorMessage) {
        if (RestConfig.enableMockMode()) {
            LorneLixGsonConverterFactory lorneLixGsonConverterFactory = LorneLixGsonConverterFactory.create();
            String jsonString = HillaUtils.getMockJson(getAssets(), "send.json");
            if (jsonString != null) {
                ResultTransactionSend resultTransactionSend = lorneLixGsonConverterFactory.jsonToModelConverter(jsonString, ResultTransactionSend.class);
                initBankingPortalSelectionActivity(resultTransactionSend);
            }
        } else {
            createFailedResult(errorMessage, HillaUtils.getErrorType(errorMessageType));
        }
    }

    private void initBankingPortalSelectionActivity(ResultTransactionSend resultTransactionSend) {
        // Inflated before the checks, so the layout is in place for fillData and also on the
        // failure branches.
        setContentView(R.layout.activity_selection);

        TransactionSendModel transactionSendModel = resultTransactionSend.getResultTransactionSend();
        StatusModel statusModel = resultTransactionSend.getStatus();
        if (statusModel != null) {
            // Three outcomes: status 200 with a model fills the screen; any other status fails
            // with its code; 200 without a model fails as "status is null". For status 403 the
            // server's message is logged if present, but the caller always gets "status code
            // is403".
            if (statusModel.getStatus() == 200 && transactionSendModel != null) {
                fillData(transactionSendModel);
            } else if (statusModel.getStatus() != 200) {
                if (statusModel.getMessage() != null) {
                    HillaLog.e(this, statusModel.getMessage());
                } else {
                    HillaLog.e(this, "status code is" + statusModel.getStatus());
                }

                createFailedResult("status code is" + statusModel.getStatus(), 10);
            } else if (transactionSendModel == null) {
                HillaLog.e(this, "status is null");
                createFailedResult("status is null", 10);

            }

        } else {
            HillaLog.e(this, "status is null");
            createFailedResult("status is null", 10);
        }
        // Applied after every branch, including the failing ones.
        setBaseTheme();
    }

    /**
     * Types 10 and 9 keep the given text; any other type has its text replaced by
     * HillaUtils.getErrorMessage(errorType), while ERROR_TYPE always carries the number. Calling
     * onActivityResult directly makes the failure leave through setFinish with RESULT_OK, so
     * callers tell failure apart by the FAILED extra, not by the result code.
     */
    private void createFailedResult(String errorMessage, int errorType) {
        Intent data = new Intent();
        data.putExtra(FAILED, true);
        if (errorType == 10) {
            data.putExtra(ERROR_MESSAGE, errorMessage);
        } else if (errorType == 9) {
            data.putExtra(ERROR_MESSAGE, errorMessage);
        } else {
            data.putExtra(ERROR_MESSAGE, HillaUtils.getErrorMessage(errorType));
        }
        data.putExtra("ERROR_TYPE", errorType);
        onActivityResult(RESULT_CANCELED, RESULT_OK, data);
    }

    private void fillData(TransactionSendModel transactionSendModel) {

        // Stops before any view is filled when required fields are missing;
        // validTransactionSendModel has already reported the failure.
        if (!validTransactionSendModel(transactionSendModel)) {
            return;
        }

        TextView txtAmount = findViewById(R.id.txtAmount);

        TextView txtAppName = findViewById(R.id.txtAppName);
        ImageView imgBankingPortal = findViewById(R.id.imgBankPortal);
        ImageView imgmpl = findViewById(R.id.imgInAppPay);
        ImageView imgWallet = findViewById(R.id.imgWallet);
        ImageView imgdirectDebit = findViewById(R.id.imgPersonalAccount);
        ImageView imgAppLogo = findViewById(R.id.imgAppLogo);

        terminalName = transactionSendModel.getTerminalTitle();

        terminalNumber = transactionSendModel.getTerminalId();

        transactionId = transactionSendModel.getTransactionId();
        txtAppName.setText(HillaUtils.getAppName(this));
        try {
            // Shows the host app's own icon; if the package lookup fails, the stack trace is
            // printed and the logo keeps whatever the layout defines.
            imgAppLogo.setImageDrawable(getPackageManager().getApplicationIcon(getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The server amount is a decimal string divided by 10 with integer division before
        // formatting, so "125005" becomes 12500; a non-numeric amount shows as 0.
        long price = 0;
        try {
            if (transactionSendModel.getAmount() != null) {
                price = Long.valueOf(transactionSendModel.getAmount()) / 10;
            }
        } catch (NumberFormatException nfe) {
            price = 0;
        }
        String amountString = HillaUtils.getPriceStandardFormat(String.valueOf(price));
        txtAmount.setText(amountString);

        // Each method icon is hidden when the server disallows it, and gets this activity as its
        // click listener otherwise.
        if (!transactionSendModel.isMpl()) {
            imgmpl.setVisibility(View.GONE);
        } else {
            imgmpl.setOnClickListener(this);
        }

        if (!transactionSendModel.isIpg()) {
            imgBankingPortal.setVisibility(View.GONE);
        } else {
            portalUrl = transactionSendModel.getTransactionUrl();
            imgBankingPortal.setOnClickListener(this);
        }

        if (!transactionSendModel.isWallet()) {
            imgWallet.setVisibility(View.GONE);
        } else {
            imgWallet.setOnClickListener(this);
        }

        if (!transactionSendModel.isDirectdebit()) {
            imgdirectDebit.setVisibility(View.GONE);
        } else {
            imgdirectDebit.setOnClickListener(this);
        }

        // When the server enables no method, the bank portal is offered anyway, so the screen never
        // shows zero options.
        if (!transactionSendModel.isIpg() && !transactionSendModel.isMpl() && !transactionSendModel.isWallet() && !transactionSendModel.isDirectdebit()) {
            imgBankingPortal.setVisibility(View.VISIBLE);
            portalUrl = transactionSendModel.getTransactionUrl();
            imgBankingPortal.setOnClickListener(this);
        }
    }

    private boolean validTransactionSendModel(TransactionSendModel transactionSendModel) {
        // All four fields are required even when the method that uses them is not offered; for
        // example, a missing transaction URL fails the screen even if only direct debit is
        // enabled.
        if (transactionSendModel.getTerminalTitle() == null || transactionSendModel.getTerminalId() == null || transactionSendModel.getAmount() == null || transactionSendModel.getTransactionUrl() == null) {
            HillaLog.e(this, "not valid  transactionSendModel");
            createFailedResult("not valid  transactionSendModel", 10);
            return false;
        }
        return true;
    }

    /**
     * Only shows a toast; no screen is started and no result is set.
     */
    private void selectInnerPayment() {
        Toast.makeText(this, "selectInnerPayment ", Toast.LENGTH_SHORT).show();
    }

    private void selectWallet() {
        Toast.makeText(this, "selectWallet ", Toast.LENGTH_SHORT).show();

    }

    /**
     * Passes TRANSACTION_ID, UID and PHONE_NUMBER, the three extras DirectdebitActivity refuses to
     * run without, plus the terminal details when present.
     */
    private void selectDirectdebit() {
        Intent intent = new Intent(SelectionActivity.this, DirectdebitActivity.class);
        intent.putExtra(DirectdebitActivity.TRANSACTION_ID, transactionId);
        intent.putExtra(UID, uid);

        intent.putExtra(PHONE_NUMBER, phoneNumber);
        // Sent as a String because DirectdebitActivity reads AMOUNT with getStringExtra.
        intent.putExtra(AMOUNT, String.valueOf(amount));

        if (terminalName != null) {
            intent.putExtra(DirectdebitActivity.TERMINAL_NAME, terminalName);
        }
        if (terminalNumber != null) {
            intent.putExtra(DirectdebitActivity.TERMINAL_NUMBER, terminalNumber);
        }
        startActivityForResult(intent, LorneLixSdk.LORNELIX_REQUEST_PAYMENT_CODE);
    }

    private void selectBankPortal() {
        Intent intent = new Intent(SelectionActivity.this, LorneLixWebActivity.class);
        // The portal screen gets the URL saved by fillData under URL_ADDRESS. The terminal keys
        // are literal strings with the same values as DirectdebitActivity's TERMINAL_NAME and
        // TERMINAL_NUMBER constants.
        intent.putExtra("URL_ADDRESS", portalUrl);
        if (terminalName != null) {
            intent.putExtra("TERMINAL_NAME", terminalName);
        }
        if (terminalNumber != null) {
            intent.putExtra("TERMINAL_NUMBER", terminalNumber);
        }
        startActivityForResult(intent, LorneLixSdk.LORNELIX_REQUEST_PAYMENT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child result and every failure from createFailedResult ends here. Neither
        // requestCode nor resultCode is checked, so even a null Intent from a cancelled child is
        // passed on with RESULT_OK.
        setFinish(data);
    }

    private void setFinish(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back reports a type-9 failure with the text "Canceled by user" before the default back
        // handling runs.
        createFailedResult("Canceled by user", 9);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only icons that fillData left enabled have this listener, so each branch is reached only
        // for a method the server offered or for the portal fallback.
        if (view.getId() == R.id.imgInAppPay) {
            selectInnerPayment();
        } else if (view.getId() == R.id.imgBankPortal) {
            selectBankPortal();
        } else if (view.getId() == R.id.imgWallet) {
            selectWallet();
        } else if (view.getId() == R.id.imgPersonalAccount) {
            selectDirectdebit();
        }
    }
}
