/*
 * Plays the host app in tests. The test calls pay, results come back through onActivityResult, and
 * each listener method appends one line to results, which the tests compare by index.
 * paymentResult keeps the callback in ipgCallbackModel and starts verification at once, so every
 * portal payment is followed by a verify screen.
 */
package ir.lornelix.core;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import ir.lornelix.core.model.DirectdebitPayModel;
import ir.lornelix.core.model.IpgCallbackModel;
import ir.lornelix.core.model.TransactionVerifyModel;
import ir.lornelix.core.sdk.LorneLixSdk;
import ir.lornelix.core.sdk.LorneLixSdkListener;

/**
 * The example host app: it starts a payment, hands its results to LorneLixSdk.getPaymentResult,
 * verifies each card payment and prints what it gets.
 */
public class ExampleHostActivity extends Activity implements LorneLixSdkListener {
    public static final String UID = "user-1";
    public final List<String> results = new ArrayList<>();
    public IpgCallbackModel ipgCallbackModel;

    public void pay(String phoneNumber, String gameObject) {
        // The amount "15000", "42", the description and UID are fixed; only the phone number and
        // game object vary.
        LorneLixSdk.payment(this, "15000", phoneNumber, "42", "An example order", UID, "", gameObject);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result from a screen this activity started goes to the SDK, which then calls one
        // of the listener methods below.
        LorneLixSdk.getPaymentResult(requestCode, resultCode, data, this);
    }

    @Override
    public void paymentResult(IpgCallbackModel ipgCallbackModel, boolean success) {
        this.ipgCallbackModel = ipgCallbackModel;
        print("paymentResult " + success + " token=" + ipgCallbackModel.getGatewayToken() + " amount=" + ipgCallbackModel.getAmount());
        LorneLixSdk.verify(this, UID, ipgCallbackModel);
    }

    @Override
    public void directDebitResult(DirectdebitPayModel directdebitPayModel, boolean success) {
        print("directDebitResult " + success);
    }

    @Override
    public void verifyResult(TransactionVerifyModel transactionVerifyModel, boolean success) {
        print("verifyResult " + success);
    }

    @Override
    public void failed(String message, int type) {
        print("failed " + type + " " + message);
    }

    private void print(String line) {
        System.out.println(line);
        // The tests assert on this list, so the order of lines matters.
        results.add(line);
    }
}
