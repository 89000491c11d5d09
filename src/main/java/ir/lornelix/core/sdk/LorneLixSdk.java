/*
 * Offers static entry points that open the SDK's selection and verify screens with
 * startActivityForResult and then read what comes back. getPaymentResult must be called from the
 * caller's activity-result handler, where it matches the request code and the extras named by this
 * class's constants and forwards them to a LorneLixSdkListener. The remaining helpers take a JSON
 * string, parse it with a new Gson, and report success, an error type or an error message, falling
 * back to false, 0 or "unknown" when parsing yields nothing.
 */
package ir.lornelix.core.sdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;

import ir.lornelix.core.activities.selectionportal.SelectionActivity;
import ir.lornelix.core.activities.verify.VerifyActivity;
import ir.lornelix.core.base.HillaBaseActivity;
import ir.lornelix.core.model.DirectdebitPayModel;
import ir.lornelix.core.model.ErrorModel;
import ir.lornelix.core.model.IpgCallbackModel;
import ir.lornelix.core.model.TransactionVerifyModel;

public class LorneLixSdk {
    /**
     * getPaymentResult checks only the payment and verify codes; a direct-debit result is read
     * from a result that came back under the payment code.
     */
    public static final int LORNELIX_REQUEST_PAYMENT_CODE = 7700;
    public static final int LORNELIX_REQUEST_VERIFY_CODE = 7711;
    public static final int LORNELIX_REQUEST_DIRECTDEBIT_CODE = 7722;
    /**
     * Extra keys the result intent is expected to carry; getPaymentResult reads the model and
     * status under these names.
     */
    public static final String LORNELIX_PAYMENT_MODEL = "LORNELIX_PAYMENT_MODEL";
    public static final String LORNELIX_PAYMENT_STATUS = "LORNELIX_PAYMENT_STATUS";
    public static final String LORNELIX_VERIFY_MODEL = "LORNELIX_VERIFY_MODEL";
    public static final String LORNELIX_VERIFY_STATUS = "LORNELIX_VERIFY_STATUS";
    public static final String LORNELIX_DIRECTDEBIT_MODEL = "LORNELIX_DIRECTDEBIT_MODEL";
    public static final String LORNELIX_DIRECTDEBIT_STATUS = "LORNELIX_DIRECTDEBIT_STATUS";
    public static final String LORNELIX_DIRECTDEBIT_PAY_MODEL = "LORNELIX_DIRECTDEBIT_PAY_MODEL";


    /**
     * Long.valueOf throws NumberFormatException on a non-numeric or null amount or orderId, before
     * any activity starts; for example "1500" becomes 1500L.
     */
    public static void payment(Activity activity, String amount, String phoneNumber, String orderId, String description, String uId, String additionalData, String gameObject) {
        Intent intent = new Intent(activity, SelectionActivity.class);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        intent.putExtra("AMOUNT", Long.valueOf(amount));
        intent.putExtra("ADDITIONAL_DATA", additionalData);
        intent.putExtra("ORDER_ID", Long.valueOf(orderId));
        intent.putExtra("DESCRIPTION", description);
        intent.putExtra("UID", uId);
        intent.putExtra("GAME_OBJECT", gameObject);
        activity.startActivityForResult(intent, LORNELIX_REQUEST_PAYMENT_CODE);
    }

    public static void payment2(Activity activity, String amount, String phoneNumber) {
        Toast.makeText(activity, amount + "  hello  " + phoneNumber, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(activity, SelectionActivity.class);
        intent.putExtra("PHONE_NUMBER", "+989120000000");
        intent.putExtra("AMOUNT", Long.valueOf(amount));
        intent.putExtra("ADDITIONAL_DATA", "test");
        intent.putExtra("ORDER_ID", Long.valueOf(amount));
        intent.putExtra("DESCRIPTION", "test");
        intent.putExtra("UID", "1");
        activity.startActivityForResult(intent, LORNELIX_REQUEST_PAYMENT_CODE);
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Passes the model as a Parcelable extra; unlike the JSON variant below, no game object is
     * sent.
     */
    public static void verify(Activity activity, String uId, IpgCallbackModel ipgCallbackModel) {
        Intent intent = new Intent(activity, VerifyActivity.class);
        intent.putExtra("IPG_MODEL", ipgCallbackModel);
        intent.putExtra("UID", uId);
        activity.startActivityForResult(intent, LORNELIX_REQUEST_VERIFY_CODE);
    }

    /**
     * Gson returns null for null or empty input, which gives false here; malformed JSON throws
     * instead.
     */
    public static boolean isSuccessIpg(String ipgCallbackModelJson) {
        IpgCallbackModel ipgCallbackModel = new Gson().fromJson(ipgCallbackModelJson, IpgCallbackModel.class);
        return ipgCallbackModel != null && ipgCallbackModel.isSuccess();
    }

    public static boolean isSuccessVerify(String transactionVerifyModelJson) {
        TransactionVerifyModel transactionVerifyModel = new Gson().fromJson(transactionVerifyModelJson, TransactionVerifyModel.class);
        return transactionVerifyModel != null && transactionVerifyModel.isSuccess();
    }

    public static boolean isSuccessDirectdebit(String directdebitPayModelJson) {
        DirectdebitPayModel directdebitPayModel = new Gson().fromJson(directdebitPayModelJson, DirectdebitPayModel.class);
        return directdebitPayModel != null && directdebitPayModel.isSuccess();
    }

    /**
     * Returns 0 when the JSON parses to nothing, the same value getPaymentResult uses when
     * ERROR_TYPE is missing.
     */
    public static int getErrorType(String errorModelJson) {
        ErrorModel errorModel = new Gson().fromJson(errorModelJson, ErrorModel.class);
        if (errorModel != null)
            return errorModel.getType();
        else
            return 0;
    }

    /**
     * The "unknown" fallback covers only unparsable-to-null input; a parsed model can still return
     * a null message.
     */
    public static String getErrorMessage(String errorModelJson) {
        ErrorModel errorModel = new Gson().fromJson(errorModelJson, ErrorModel.class);
        if (errorModel != null)
            return errorModel.getMessage();
        else
            return "unknown";
    }

    /**
     * Parses the JSON first, so null or empty input puts a null IPG_MODEL extra on the intent.
     */
    public static void verify(Activity activity, String uId, String ipgCallbackModelJson, String gameObject) {
        IpgCallbackModel ipgCallbackModel = new Gson().fromJson(ipgCallbackModelJson, IpgCallbackModel.class);
        Intent intent = new Intent(activity, VerifyActivity.class);
        intent.putExtra("IPG_MODEL", ipgCallbackModel);
        intent.putExtra("UID", uId);
        intent.putExtra("GAME_OBJECT", gameObject);
        activity.startActivityForResult(intent, LORNELIX_REQUEST_VERIFY_CODE);
    }

    /**
     * Only RESULT_OK is handled; a cancelled or other result code reaches no listener method, not
     * even failed.
     */
    public static void getPaymentResult(int requestCode, int resultCode, Intent data, LorneLixSdkListener listener) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LORNELIX_REQUEST_PAYMENT_CODE) {
                // The payment model is checked first; the direct-debit model is used only when no
                // payment model is present.
                if (data != null && data.hasExtra(LORNELIX_PAYMENT_MODEL) && data.getParcelableExtra(LORNELIX_PAYMENT_MODEL) != null) {
                    if (listener != null) {
                        IpgCallbackModel ipgCallbackModel = data.getParcelableExtra(LORNELIX_PAYMENT_MODEL);
                        // The status defaults to false when the extra is absent.
                        boolean lorneLixSuccess = data.getBooleanExtra(LORNELIX_PAYMENT_STATUS, false);
                        listener.paymentResult(ipgCallbackModel, lorneLixSuccess);
                    }
                } else if (data != null && data.hasExtra(LORNELIX_DIRECTDEBIT_PAY_MODEL) && data.getParcelableExtra(LORNELIX_DIRECTDEBIT_PAY_MODEL) != null) {
                    if (listener != null) {
                        DirectdebitPayModel directdebitPayModel = data.getParcelableExtra(LORNELIX_DIRECTDEBIT_PAY_MODEL);
                        boolean success = data.getBooleanExtra(LORNELIX_DIRECTDEBIT_STATUS, false);
                        listener.directDebitResult(directdebitPayModel, success);
                    }
                }
            } else if (requestCode == LORNELIX_REQUEST_VERIFY_CODE) {
                if (data != null && data.hasExtra(LORNELIX_VERIFY_MODEL) && data.getParcelableExtra(LORNELIX_VERIFY_MODEL) != null) {
                    if (listener != null) {
                        TransactionVerifyModel transactionVerifyModel = data.getParcelableExtra(LORNELIX_VERIFY_MODEL);
                        boolean lorneLixSuccess = data.getBooleanExtra(LORNELIX_VERIFY_STATUS, false);
                        listener.verifyResult(transactionVerifyModel, lorneLixSuccess);
                    }
                }
            }
            // Runs after and apart from the request-code branches, so a single result can reach
            // both a result method and failed.
            if (data != null && data.hasExtra(HillaBaseActivity.FAILED) && data.getBooleanExtra(HillaBaseActivity.FAILED, false)) {
                // An absent or null message becomes an empty string, so the listener never gets
                // null here.
                String errorMessage = data.hasExtra(HillaBaseActivity.ERROR_MESSAGE) && data.getStringExtra(HillaBaseActivity.ERROR_MESSAGE) != null ? data.getStringExtra(HillaBaseActivity.ERROR_MESSAGE) : "";

                // The key is a literal, not a HillaBaseActivity constant; the type is 0 when
                // missing.
                int type = data.getIntExtra("ERROR_TYPE", 0);

                if (listener != null)
                    listener.failed(errorMessage, type);
            }
        }

    }
}
