/*
 * Extends the base screen for games. After the usual onActivityResult, a screen started with
 * GAME_OBJECT hands the result to LorneLixSdk.getPaymentResult with a listener. Whichever listener
 * method it calls sends its model to that game object through sendToUnity. Screens started without
 * GAME_OBJECT behave like HillaBaseActivity.
 */
package ir.lornelix.core.base;

import android.content.Intent;

import com.google.gson.Gson;

import ir.lornelix.core.log.HillaLog;
import ir.lornelix.core.model.DirectdebitPayModel;
import ir.lornelix.core.model.ErrorModel;
import ir.lornelix.core.model.IpgCallbackModel;
import ir.lornelix.core.model.TransactionVerifyModel;
import ir.lornelix.core.sdk.LorneLixSdk;
import ir.lornelix.core.sdk.LorneLixSdkListener;

/**
 * When the screen was started with GAME_OBJECT, every result that passes onActivityResult is also
 * sent to that Unity game object as JSON, the listener method's name being the Unity method.
 */
public class HillaUnityBaseActivity extends HillaBaseActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read from the intent that started this screen, not from data.
        final String gameObject = getIntent().getStringExtra("GAME_OBJECT");
        if (gameObject == null) {
            return;
        }
        LorneLixSdk.getPaymentResult(requestCode, resultCode, data, new LorneLixSdkListener() {
            @Override
            public void paymentResult(IpgCallbackModel ipgCallbackModel, boolean success) {
                sendToUnity(gameObject, "paymentResult", ipgCallbackModel);
            }

            @Override
            public void directDebitResult(DirectdebitPayModel directdebitPayModel, boolean success) {
                sendToUnity(gameObject, "directDebitResult", directdebitPayModel);
            }

            @Override
            public void verifyResult(TransactionVerifyModel transactionVerifyModel, boolean success) {
                sendToUnity(gameObject, "verifyResult", transactionVerifyModel);
            }

            @Override
            public void failed(String message, int type) {
                // Failures have no model of their own, so the type and message are wrapped in an
                // ErrorModel before serialising.
                sendToUnity(gameObject, "failed", new ErrorModel(type, message));
            }
        });
    }

    /**
     * Unity's player is looked up at run time, so the SDK builds without Unity.
     */
    private void sendToUnity(String gameObject, String method, Object model) {
        try {
            // UnitySendMessage is static, so invoke gets null as its target; the model is
            // serialised with a default Gson, so its field names follow Gson's default naming and
            // any SerializedName annotations.
            Class.forName("com.unity3d.player.UnityPlayer")
                    .getMethod("UnitySendMessage", String.class, String.class, String.class)
                    .invoke(null, gameObject, method, new Gson().toJson(model));
        } catch (ReflectiveOperationException e) {
            // Without Unity on the classpath, this logs a ClassNotFoundException instead of
            // failing the screen; an exception thrown inside UnitySendMessage is logged the same
            // way.
            HillaLog.e(this, "UnitySendMessage: " + e);
        }
    }
}
