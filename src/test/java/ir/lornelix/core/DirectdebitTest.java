/*
 * Directdebit tests. Contracts are made beforehand straight through LorneLixApi; the payer then
 * opens the contract list from the selection screen and either adds a contract or pays from one.
 * openList stores the selection field, which the payment path later needs so it can pass results
 * back to the host one screen at a time.
 */
package ir.lornelix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ir.lornelix.core.activities.addpayman.AddPaymanActivity;
import ir.lornelix.core.activities.directdebitlist.DirectdebitActivity;
import ir.lornelix.core.activities.directdebitpay.DirectdebitPayActivity;
import ir.lornelix.core.activities.selectionportal.SelectionActivity;
import ir.lornelix.core.hillarest.rest.HillaRestCallback;
import ir.lornelix.core.hillarest.rest.HillaRestResponse;
import ir.lornelix.core.manager.rest.LorneLixApi;
import ir.lornelix.core.model.DirectdebitPaymanModel;
import ir.lornelix.core.model.ResultTransactionSend;
import ir.lornelix.core.utils.HillaUtils;

public class DirectdebitTest extends Flow {
    private SelectionActivity selection;
    /**
     * A one-slot array, so the anonymous callback can store the answer for the test thread to
     * poll.
     */
    private final Object[] answer = new Object[1];

    /**
     * Clears the slot, then returns a callback that stores the body or the failure message. keep
     * runs while the call's arguments are built, so the reset always comes before the request. A
     * null body leaves the slot empty, and the caller's await fails.
     */
    private <T> HillaRestCallback<T> keep() {
        answer[0] = null;
        return new HillaRestCallback<T>() {
            @Override
            public void onResponse(HillaRestResponse<T> response) {
                answer[0] = response.body();
            }

            @Override
            public void onFailure(Throwable t, String errorMessage) {
                answer[0] = errorMessage;
            }
        };
    }

    /**
     * The payer's earlier contracts, made through LorneLixApi in a transaction of their own.
     */
    private void createContracts(int count) throws Exception {
        LorneLixApi api = new LorneLixApi("test-api-key", host);
        // send creates the transaction whose id the contracts are added under.
        api.send(100, PHONE, "", 1, "", "cid", "uid", keep());
        await(() -> answer[0] != null);
        String transactionId = ((ResultTransactionSend) answer[0]).getResultTransactionSend().getTransactionId();
        for (int i = 0; i < count; i++) {
            // Each add waits for its own answer before the next one starts, so the slot holds one
            // answer at a time.
            api.addDirectDebitList(transactionId, "A", "B", "012", "1234567890123456", "1", "cid", "uid", keep());
            await(() -> answer[0] != null);
        }
    }

    private DirectdebitActivity openList() throws Exception {
        selection = startPayment(PHONE, null);
        selection.findViewById(R.id.imgPersonalAccount).performClick();
        DirectdebitActivity list = next(selection);
        // Waits until the list view exists before the test reads its adapter.
        await(() -> list.findViewById(R.id.lstPayman) != null);
        return list;
    }

    private static ListView contracts(DirectdebitActivity list) {
        return list.findViewById(R.id.lstPayman);
    }

    private static void enterCard(AddPaymanActivity add, String... parts) {
        int[] fields = {R.id.edt1CardNumber, R.id.edt2CardNumber, R.id.edt3CardNumber, R.id.edt4CardNumber};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(parts[i]);
        }
        add.findViewById(R.id.btnAddPayman).performClick();
    }

    @Test
    public void listShowsEarlierContractsAndAddsANewOne() throws Exception {
        createContracts(2);
        DirectdebitActivity list = openList();
        assertEquals(2, contracts(list).getAdapter().getCount());

        list.findViewById(R.id.btnAddPayman).performClick();
        AddPaymanActivity add = next(list);
        await(() -> add.findViewById(R.id.spBank) != null);
        ((Spinner) add.findViewById(R.id.spBank)).setSelection(2);
        // Only 15 digits: the screen shows the 16-digit toast and stays open.
        enterCard(add, "1234", "5678", "9012", "345");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The card number must have 16 digits", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        enterCard(add, "1234", "5678", "9012", "3456");
        await(add::isFinishing);
        back(list, add);
        // After the add screen's result the list holds three contracts, with the new one at index
        // 2.
        assertEquals(3, contracts(list).getAdapter().getCount());
        assertEquals("Saman", ((DirectdebitPaymanModel) contracts(list).getAdapter().getItem(2)).getBankName());
    }

    private void payFromFirstContract(boolean serverGone) throws Exception {
        createContracts(1);
        DirectdebitActivity list = openList();
        // Builds the first row's view from the adapter and taps its pay button.
        contracts(list).getAdapter().getView(0, null, contracts(list)).findViewById(R.id.btnPayment).performClick();
        DirectdebitPayActivity pay = next(list);
        if (serverGone) {
            // Stopping the server after the pay screen opens makes only the payment request fail.
            server.stop();
        }
        pay.findViewById(R.id.btnPayment).performClick();
        await(pay::isFinishing);
        // Each back passes one screen's result to the screen that started it, ending at the host.
        back(list, pay);
        back(selection, list);
        back(host, selection);
    }

    @Test
    public void payReachesDirectDebitResult() throws Exception {
        server.setPaid(true);
        payFromFirstContract(false);
        assertEquals("directDebitResult true", host.results.get(0));
    }

    @Test
    public void payWithServerGoneReachesFailed() throws Exception {
        payFromFirstContract(true);
        // The failed connection reaches the host as type 3 with the connection message.
        assertEquals("failed 3 " + HillaUtils.getErrorMessage(3), host.results.get(0));
    }
}
