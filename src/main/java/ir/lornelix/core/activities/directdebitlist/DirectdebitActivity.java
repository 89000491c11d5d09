/*
 * Fetches the direct-debit list for one transaction and shows it as a list whose rows open a
 * payment screen, with a button that opens an add screen. onCreate checks the API key and the
 * PHONE_NUMBER, UID and TRANSACTION_ID extras in that order, and finishes on the first one
 * missing; otherwise callApi asks the server. A usable response, or the bundled mock JSON when
 * mock mode is on, goes to initDirectdebitList, which inflates the layout and builds the adapter.
 * uid, transactionId, serverDate and paymanAdapter are kept in fields because the click handlers
 * and onActivityResult reuse them after the first load.
 */
package ir.lornelix.core.activities.directdebitlist;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import ir.lornelix.core.R;
import ir.lornelix.core.activities.addpayman.AddPaymanActivity;
import ir.lornelix.core.activities.directdebitpay.DirectdebitPayActivity;
import ir.lornelix.core.adapter.PaymanAdapter;
import ir.lornelix.core.base.HillaBaseActivity;
import ir.lornelix.core.converter.LorneLixGsonConverterFactory;
import ir.lornelix.core.hillarest.rest.HillaRestCallback;
import ir.lornelix.core.hillarest.rest.HillaRestResponse;
import ir.lornelix.core.log.HillaLog;
import ir.lornelix.core.manager.rest.LorneLixApi;
import ir.lornelix.core.manager.rest.RestConfig;
import ir.lornelix.core.model.DirectdebitPaymanModel;
import ir.lornelix.core.model.ResultDirectdebitPayman;
import ir.lornelix.core.sdk.HillaSdkConfig;
import ir.lornelix.core.sdk.LorneLixSdk;
import ir.lornelix.core.utils.HillaUtils;

/**
 * Lists the saved "payman" entries for one transaction and opens the pay or add screen for them.
 * Both child screens are started with LORNELIX_REQUEST_PAYMENT_CODE, and results are told apart
 * by their extras, not by the code.
 */
public class DirectdebitActivity extends HillaBaseActivity implements View.OnClickListener {

    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String AMOUNT = "AMOUNT";
    public static final String UID = "UID";
    /**
     * Date from the status of the last loaded list, handed to the add screen; stays 0 until a list
     * with status 200 and a non-null list has loaded.
     */
    private long serverDate;
    /**
     * Built on a successful load and kept so onActivityResult can reattach it to a freshly
     * inflated list without another request; null until then.
     */
    private PaymanAdapter paymanAdapter;
    private ListView listView;
    /**
     * Stored, together with uid and transactionId, so onActivityResult can repeat callApi when no
     * adapter exists yet.
     */
    private String hillaApiKey;
    private String uid;
    private String transactionId;
    public static final String TRANSACTION_ID = "TRANSACTION_ID";
    public static final String TERMINAL_NAME = "TERMINAL_NAME";
    public static final String TERMINAL_NUMBER = "TERMINAL_NUMBER";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//         ------------------------- api_key ------------------------------------
        hillaApiKey = HillaSdkConfig.getApiKey(this);

        // An empty key ends the screen at once: no extra is read and no result is set before
        // finishing.
        if (!hillaApiKey.isEmpty()) {

            String phoneNumber = null;
            if (getIntent().hasExtra(PHONE_NUMBER)) {
                phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
            }
            // PHONE_NUMBER must be present, but it is only checked here; it is not stored or
            // passed on to either child screen.
            if (phoneNumber == null) {
                HillaLog.e(this, getResources().getString(R.string.phone_number_empty));
                finish();
                return;
            }

            uid = null;
            if (getIntent().hasExtra(UID)) {
                uid = getIntent().getStringExtra(UID);
            }
            if (uid == null) {
                HillaLog.e(this, getResources().getString(R.string.uid_is_empty));
                finish();
                return;
            }

            transactionId = null;
            if (getIntent().hasExtra(TRANSACTION_ID)) {
                transactionId = getIntent().getStringExtra(TRANSACTION_ID);
            }

            if (transactionId == null) {
                HillaLog.e(this, getResources().getString(R.string.transaction_id_is_empty));
                finish();
                return;
            }
//------------------------- load direct debit list ------------------------------------

            callApi(hillaApiKey, uid, transactionId);

        } else {
            HillaLog.e(this, "ir.lornelix.core", getResources().getString(R.string.api_key_message));
            finish();
        }
    }

    private void callApi(String hillaApiKey, String uid, String transactionId) {

        // The device's ANDROID_ID is sent with every list request, next to the transaction id and
        // uid.
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        LorneLixApi lorneLixApi = new LorneLixApi(hillaApiKey, getApplicationContext());
        lorneLixApi.getDirectDebitList(transactionId, deviceId, uid, new HillaRestCallback<ResultDirectdebitPayman>() {
            @Override
            public void onResponse(HillaRestResponse<ResultDirectdebitPayman> response) {
                // Only an HTTP 200 with a body counts. Any other code, an empty body or a null
                // response takes the same path as a network failure.
                if (response != null && response.code() == 200 && response.body() != null) {
                    initDirectdebitList(response.body());
                } else {
                    checkMockData();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMessage) {
                HillaLog.e(DirectdebitActivity.this, errorMessage);
                checkMockData();
            }
        });
    }

    /**
     * With mock mode on, the list is built from the asset directdebit_list.json instead of the
     * server; with it off, the screen finishes without a result.
     */
    private void checkMockData() {
        if (RestConfig.enableMockMode()) {
            LorneLixGsonConverterFactory lorneLixGsonConverterFactory = LorneLixGsonConverterFactory.create();
            String jsonString = HillaUtils.getMockJson(getAssets(), "directdebit_list.json");
            if (jsonString != null) {
                ResultDirectdebitPayman resultDirectdebitPayman = lorneLixGsonConverterFactory.jsonToModelConverter(jsonString, ResultDirectdebitPayman.class);
                initDirectdebitList(resultDirectdebitPayman);
            }
        } else {
            finish();
        }
    }

    private void initDirectdebitList(ResultDirectdebitPayman resultDirectdebitPayman) {
        // The layout is inflated here rather than in onCreate, so it appears only once a list
        // result is in hand; each call inflates it again and rewires the add button.
        setContentView(R.layout.activity_directdebit);

        findViewById(R.id.btnAddPayman).setOnClickListener(this);

        setBaseTheme();
        hideProgress();

        // Three checks gate the list: a status object, a status value of 200, and a non-null list.
        // Failing any of them finishes the screen without setting a result.
        if (resultDirectdebitPayman.getStatus() != null) {
            if (resultDirectdebitPayman.getStatus().getStatus() == 200) {
                if (resultDirectdebitPayman.getResultDirectdebitPaymanList() != null) {
                    serverDate = resultDirectdebitPayman.getStatus().getDate();
                    // Rows use the platform two-line activated item layout, filled by
                    // PaymanAdapter from the server list.
                    paymanAdapter = new PaymanAdapter(DirectdebitActivity.this, android.R.layout.simple_list_item_activated_2, resultDirectdebitPayman.getResultDirectdebitPaymanList());
                    listView = findViewById(R.id.lstPayman);
                    listView.setAdapter(paymanAdapter);
                    paymanAdapter.setPaymanListener(new PaymanAdapter.PaymanItemListener() {
                        @Override
                        public void paymentOnClickListener(int position) {
                            onPaymentClick(position);
                        }

                        // Detail taps do nothing here; only the payment tap opens a screen.
                        @Override
                        public void detailOnClickListener(int position) {
                        }
                    });
                } else {
                    finish();
                }
            } else {
                // With no message in the status, the status object's own string form is logged
                // instead.
                if (TextUtils.isEmpty(resultDirectdebitPayman.getStatus().getMessage())) {
                    HillaLog.e(this, String.valueOf(resultDirectdebitPayman.getStatus()));
                } else {
                    HillaLog.e(this, resultDirectdebitPayman.getStatus().getMessage());
                }
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * A result without LORNELIX_DIRECTDEBIT_STATUS, including a null one from a cancelled child,
     * rebuilds the list screen. It reuses the existing adapter, or fetches the list again if none
     * was built.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null || !data.hasExtra(LorneLixSdk.LORNELIX_DIRECTDEBIT_STATUS)) {
            setContentView(R.layout.activity_directdebit);
            findViewById(R.id.btnAddPayman).setOnClickListener(this);

            listView = findViewById(R.id.lstPayman);
            if (paymanAdapter != null) {
                setBaseTheme();
                listView.setAdapter(paymanAdapter);
            } else {
                showProgress();
                callApi(hillaApiKey, uid, transactionId);

            }
        }
        // A returned DirectdebitPaymanModel is appended to the adapter and the list redrawn.
        // Because such a result carries no status extra, the block above has already rebuilt the
        // screen around the same adapter first.
        if (data != null && data.hasExtra(LorneLixSdk.LORNELIX_PAYMENT_MODEL) && data.getParcelableExtra(LorneLixSdk.LORNELIX_PAYMENT_MODEL) != null) {
            DirectdebitPaymanModel directdebitPaymanModel = data.getParcelableExtra(LorneLixSdk.LORNELIX_PAYMENT_MODEL);
            paymanAdapter.add(directdebitPaymanModel);
            paymanAdapter.notifyDataSetChanged();
        } else if (data != null && data.hasExtra(LorneLixSdk.LORNELIX_DIRECTDEBIT_STATUS)) {
            // A status extra is passed up unchanged, with RESULT_OK, to whoever started this
            // screen, and the screen closes.
            setResult(RESULT_OK, data);
            finish();
        }

    }

    /**
     * Starts the add screen with the current transaction, uid and server date. The date goes under
     * the literal key SERVER_Date, not one of the constants above.
     */
    private void addPayman(String transactionId, String uid, long serverDate) {
        Intent intent = new Intent(DirectdebitActivity.this, AddPaymanActivity.class);
        intent.putExtra(TRANSACTION_ID, transactionId);
        intent.putExtra(UID, uid);
        intent.putExtra("SERVER_Date", serverDate);
        startActivityForResult(intent, LorneLixSdk.LORNELIX_REQUEST_PAYMENT_CODE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnAddPayman) {
            addPayman(transactionId, uid, serverDate);
        }
    }

    /**
     * Opens the pay screen for the tapped row, passing the row's model under PAYMAN_MODEL. AMOUNT
     * is forwarded as a String only when this screen received a non-null one; SelectionActivity
     * sends it that way, so an amount of 50000 arrives as "50000".
     */
    private void onPaymentClick(int position) {
        if (paymanAdapter.getItem(position) != null) {
            Intent intent = new Intent(DirectdebitActivity.this, DirectdebitPayActivity.class);
            intent.putExtra("PAYMAN_MODEL", paymanAdapter.getItem(position));
            intent.putExtra(TRANSACTION_ID, transactionId);
            intent.putExtra(UID, uid);
            if (getIntent().hasExtra(AMOUNT) && getIntent().getStringExtra(AMOUNT) != null) {
                intent.putExtra(AMOUNT, getIntent().getStringExtra(AMOUNT));
            }
            startActivityForResult(intent, LorneLixSdk.LORNELIX_REQUEST_PAYMENT_CODE);
        }
    }
}
