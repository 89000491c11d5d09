/*
 * Checks that payment, verify and refusal results reach a Unity game object through
 * UnityPlayer.UnitySendMessage as well as the host's results list, and that the LorneLixSdk JSON
 * helpers read those payloads. Without a game object nothing is sent. The last test stops the
 * server, turns on mock mode and checks the selection screen and the directdebit list it opens.
 */
package ir.lornelix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;

import ir.lornelix.core.activities.directdebitlist.DirectdebitActivity;
import ir.lornelix.core.activities.selectionportal.SelectionActivity;
import ir.lornelix.core.sdk.LorneLixSdk;

public class UnityAndMockTest extends Flow {
    private static final String GAME_OBJECT = "PaymentManager";

    /**
     * Returns the newest recorded message after asserting it went to the given method of
     * GAME_OBJECT; index 2 holds the JSON payload. With no messages recorded, get(-1) throws.
     */
    private String[] lastMessage(String method) {
        String[] message = UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
        assertEquals(GAME_OBJECT, message[0]);
        assertEquals(method, message[1]);
        return message;
    }

    @Test
    public void paymentAndVerifyReachTheGameObject() throws Exception {
        server.setPaid(true);
        payThroughPortal(startPayment(PHONE, GAME_OBJECT));
        assertTrue(host.results.get(0).startsWith("paymentResult true"));
        String ipgJson = lastMessage("paymentResult")[2];
        assertTrue(LorneLixSdk.isSuccessIpg(ipgJson));

        // Takes the intent started for result off Robolectric's queue before verify starts its
        // own.
        shadowOf(host).getNextStartedActivityForResult();
        LorneLixSdk.verify(host, ExampleHostActivity.UID, ipgJson, GAME_OBJECT);
        verify();
        assertEquals("verifyResult true", host.results.get(1));
        assertTrue(LorneLixSdk.isSuccessVerify(lastMessage("verifyResult")[2]));
    }

    @Test
    public void refusalReachesTheGameObject() throws Exception {
        // A null phone is refused: the "failed" payload carries error type 10 and the
        // phone_number_empty text.
        startPayment(null, GAME_OBJECT);
        String errorJson = lastMessage("failed")[2];
        assertEquals(10, LorneLixSdk.getErrorType(errorJson));
        assertEquals(host.getString(R.string.phone_number_empty), LorneLixSdk.getErrorMessage(errorJson));
    }

    @Test
    public void withoutGameObjectNothingIsSent() throws Exception {
        // messages is static and shared by every test, so this holds only if the list is empty
        // when the test starts.
        startPayment(null, null);
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    @Test
    public void jsonHelpers() {
        assertTrue(LorneLixSdk.isSuccessDirectdebit("{\"success\": true}"));
        // Given the JSON text "null", each helper is expected to give its default: false, 0 or
        // "unknown".
        assertFalse(LorneLixSdk.isSuccessIpg("null"));
        assertFalse(LorneLixSdk.isSuccessVerify("null"));
        assertFalse(LorneLixSdk.isSuccessDirectdebit("null"));
        assertEquals(0, LorneLixSdk.getErrorType("null"));
        assertEquals("unknown", LorneLixSdk.getErrorMessage("null"));
    }

    @Test
    public void mockModeShowsTheAssets() throws Exception {
        server.stop();
        // System properties last for the whole JVM, so mock mode stays on for later tests unless
        // something clears it.
        System.setProperty("lornelix.mock_mode", "true");
        SelectionActivity selection = startPayment(PHONE, null);
        assertEquals("25,000", ((TextView) selection.findViewById(R.id.txtAmount)).getText().toString());
        assertEquals(View.VISIBLE, selection.findViewById(R.id.imgBankPortal).getVisibility());
        assertEquals(View.VISIBLE, selection.findViewById(R.id.imgPersonalAccount).getVisibility());
        assertEquals(View.GONE, selection.findViewById(R.id.imgInAppPay).getVisibility());
        assertEquals(View.GONE, selection.findViewById(R.id.imgWallet).getVisibility());

        selection.findViewById(R.id.imgPersonalAccount).performClick();
        DirectdebitActivity list = next(selection);
        // Waits until the list view exists before counting its two expected rows.
        await(() -> list.findViewById(R.id.lstPayman) != null);
        assertEquals(2, ((ListView) list.findViewById(R.id.lstPayman)).getAdapter().getCount());
    }
}
