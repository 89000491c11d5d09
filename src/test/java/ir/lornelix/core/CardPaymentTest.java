/*
 * Card payment tests driven through Flow, with ExampleHostActivity as the host. They cover a paid
 * portal payment that then verifies, refusals that reach failed, the back key, and the payment2
 * and showToast entry points. Each test reads, in order, the lines the host printed into
 * host.results.
 */
package ir.lornelix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ir.lornelix.core.activities.selectionportal.SelectionActivity;
import ir.lornelix.core.model.IpgCallbackModel;
import ir.lornelix.core.sdk.LorneLixSdk;
import ir.lornelix.core.utils.HillaUtils;

public class CardPaymentTest extends Flow {

    @Test
    public void paidPaymentThroughThePortalVerifies() throws Exception {
        server.setPaid(true);
        SelectionActivity selection = startPayment(PHONE, null);
        // The host asks for "15000", and the screen shows it with a thousands comma.
        assertEquals("15,000", ((TextView) selection.findViewById(R.id.txtAmount)).getText().toString());
        for (int method : new int[]{R.id.imgBankPortal, R.id.imgInAppPay, R.id.imgWallet, R.id.imgPersonalAccount}) {
            assertEquals(View.VISIBLE, selection.findViewById(method).getVisibility());
        }
        selection.findViewById(R.id.imgInAppPay).performClick();
        // Tapping these methods shows these exact toast texts, trailing space included.
        assertEquals("selectInnerPayment ", ShadowToast.getTextOfLatestToast());
        selection.findViewById(R.id.imgWallet).performClick();
        assertEquals("selectWallet ", ShadowToast.getTextOfLatestToast());

        payThroughPortal(selection);
        // Result 0 comes from the callback, with the server's token and an amount of 150000. The
        // host's paymentResult then starts verify, whose result lands at index 1.
        assertEquals("paymentResult true token=" + host.ipgCallbackModel.getGatewayToken() + " amount=150000", host.results.get(0));
        assertNotNull(host.ipgCallbackModel.getGatewayToken());
        verify();
        assertEquals("verifyResult true", host.results.get(1));
    }

    /**
     * Starts a payment that must be refused and returns the last line the host printed for it.
     */
    private String refused(String phoneNumber) throws Exception {
        SelectionActivity selection = startPayment(phoneNumber, null);
        // Long enough for a transaction that a refusal must not send to come back and fill the screen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // A refused payment never fills the amount field.
        assertNull(selection.findViewById(R.id.txtAmount));
        back(host, selection);
        return host.results.get(host.results.size() - 1);
    }

    @Test
    public void refusalsReachFailed() throws Exception {
        // A null phone number is refused with type 10 and the phone_number_empty text.
        assertEquals("failed 10 " + host.getString(R.string.phone_number_empty), refused(null));
        setApiKey("");
        // An empty API key is refused with type 10 and api_key_message.
        assertEquals("failed 10 " + host.getString(R.string.api_key_message), refused(PHONE));
        setApiKey("test-api-key");
        // The cast selects the verify overload that takes an IpgCallbackModel. A null callback
        // reaches failed from the verify screen as the third result.
        LorneLixSdk.verify(host, ExampleHostActivity.UID, (IpgCallbackModel) null);
        verify();
        assertEquals("failed 10 " + host.getString(R.string.ipg_is_empty), host.results.get(2));
        server.stop();
        // With the server stopped the request cannot connect, so failed carries type 3 and the
        // connection message.
        assertEquals("failed 3 " + HillaUtils.getErrorMessage(3), refused(PHONE));
    }

    @Test
    public void backKeyCancels() throws Exception {
        SelectionActivity selection = startPayment(PHONE, null);
        selection.onBackPressed();
        back(host, selection);
        // The back key on the selection screen ends in failed with type 9.
        assertEquals("failed 9 Canceled by user", host.results.get(0));
    }

    @Test
    public void payment2AndShowToast() {
        LorneLixSdk.payment2(host, "15000", PHONE);
        assertEquals("15000  hello  " + PHONE, ShadowToast.getTextOfLatestToast());
        // payment2 turns the local number 09120000000 into +989120000000 for the PHONE_NUMBER
        // extra.
        assertEquals("+989120000000", shadowOf(host).getNextStartedActivityForResult().intent.getStringExtra("PHONE_NUMBER"));
        LorneLixSdk.showToast(host, "Paid");
        assertEquals("Paid", ShadowToast.getTextOfLatestToast());
    }
}
