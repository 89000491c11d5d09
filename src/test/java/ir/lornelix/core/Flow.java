/*
 * Base for the Robolectric tests. Before each test it starts a PaymentServerStub, points the SDK
 * at it, writes the API key meta-data and creates an ExampleHostActivity; after each test it stops
 * the server. Tests move on with next, which builds the screen the last one started, and go back
 * with back, which hands a finished screen's result to its starter. await lets request threads and
 * the main looper meet.
 */
package ir.lornelix.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import ir.lornelix.core.activities.selectionportal.SelectionActivity;
import ir.lornelix.stubs.PaymentServerStub;

/**
 * Drives the SDK's screens as Android would: a host with the API key, the stand-in server, the
 * next started screen, results handed back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Flow {
    protected static final String PHONE = "09120000000";
    protected PaymentServerStub server;
    protected ExampleHostActivity host;

    @Before
    public void startServer() throws Exception {
        server = new PaymentServerStub();
        // System properties are global to the JVM, so each test sets its own server's url and
        // clears lornelix.mock_mode so no earlier value carries over.
        System.setProperty("lornelix.base_url", server.getBaseUrl());
        System.clearProperty("lornelix.mock_mode");
        setApiKey("test-api-key");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon(RuntimeEnvironment.getApplication().getPackageName(), new ColorDrawable(Color.BLUE));
        // messages is static, so it is cleared to keep one test's messages out of the next.
        UnityPlayer.messages.clear();
        host = Robolectric.buildActivity(ExampleHostActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void setApiKey(String apiKey) {
        PackageInfo packageInfo = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Replaces the whole bundle, which HillaSdkConfig.getApiKey reads.
        packageInfo.applicationInfo.metaData = new Bundle();
        packageInfo.applicationInfo.metaData.putString("lornelix_api_key", apiKey);
    }

    /**
     * Idles the main looper until the condition holds, while the requests' threads run.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 seconds; the final assertTrue then fails the test instead of letting
        // it hang.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // Runs whatever the request threads posted to the main thread since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The screen that from started for a result, created and shown.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        // Takes the next intent started for a result and loads its screen class by name.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Hands the finished child's result to the screen that started it.
     */
    protected static void back(Activity parent, Activity child) {
        // The child's own start intent tells Robolectric which request this result answers.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    protected SelectionActivity startPayment(String phoneNumber, String gameObject) throws Exception {
        host.pay(phoneNumber, gameObject);
        SelectionActivity selection = next(host);
        // Returns once the screen has either been refused and is finishing or has loaded its
        // amount.
        await(() -> selection.isFinishing() || selection.findViewById(R.id.txtAmount) != null);
        return selection;
    }

    /**
     * The payer taps the bank portal; the portal's redirect lands on the callback address.
     */
    protected void payThroughPortal(SelectionActivity selection) throws Exception {
        selection.findViewById(R.id.imgBankPortal).performClick();
        Activity web = next(selection);
        WebView webView = web.findViewById(R.id.webview);
        HttpURLConnection portal = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        // With redirects not followed, the Location header is the callback address, which is
        // handed to the WebViewClient as if the WebView had navigated there.
        portal.setInstanceFollowRedirects(false);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, portal.getHeaderField("Location"));
        // The portal's result goes to selection, then selection's result goes to the host, which
        // calls paymentResult.
        back(selection, web);
        back(host, selection);
    }

    protected void verify() throws Exception {
        // The verify screen that the host's paymentResult started.
        Activity verify = next(host);
        await(verify::isFinishing);
        back(host, verify);
    }
}
