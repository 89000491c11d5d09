/*
 * Checks what LorneLixApi.send hands its callback: a parsed success answer, a refused amount that
 * still arrives as a response carrying its status, and a stopped server that arrives as a failure
 * message. Each test calls send, which blocks until one callback has stored its value in response
 * or failure, so the other stays null.
 */
package ir.lornelix.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ir.lornelix.core.hillarest.rest.HillaRestCallback;
import ir.lornelix.core.hillarest.rest.HillaRestResponse;
import ir.lornelix.core.manager.rest.LorneLixApi;
import ir.lornelix.core.model.ResultTransactionSend;
import ir.lornelix.core.utils.HillaUtils;

public class LorneLixApiTest extends Flow {
    private HillaRestResponse<ResultTransactionSend> response;
    private String failure;

    private void send(long amount) throws InterruptedException {
        new LorneLixApi("test-api-key", host).send(amount, PHONE, "An order", 42, "", "cid", "uid", new HillaRestCallback<ResultTransactionSend>() {
            @Override
            public void onResponse(HillaRestResponse<ResultTransactionSend> answer) {
                response = answer;
            }

            @Override
            public void onFailure(Throwable t, String errorMessage) {
                failure = errorMessage;
            }
        });
        // The callback fires asynchronously, so without this wait the assertions would read null;
        // the wait ends as soon as either field is set.
        await(() -> response != null || failure != null);
    }

    @Test
    public void sendPostsTheAnnotatedKeysAndParsesTheAnswer() throws Exception {
        send(15000);
        assertEquals(200, response.code());
        // An amount of 15000 sent is expected back as "150000", ten times the amount.
        assertEquals("150000", response.body().getResultTransactionSend().getAmount());
        assertEquals(host.getPackageName(), response.body().getResultTransactionSend().getTerminalTitle());
        assertEquals(server.getBaseUrl() + "/ipg/" + response.body().getResultTransactionSend().getTransactionId(),
                response.body().getResultTransactionSend().getTransactionUrl());
    }

    @Test
    public void errorStatusArrivesAsResponse() throws Exception {
        // An amount of 0 is refused with 400, yet onResponse still receives it, so the status
        // object is read from the body.
        send(0);
        assertEquals(400, response.code());
        assertEquals(400, response.body().getStatus().getStatus());
        assertEquals("The amount must be more than 0", response.body().getStatus().getMessage());
    }

    @Test
    public void absentServerArrivesAsMappedFailure() throws Exception {
        server.stop();
        send(15000);
        // The connection can't be made once the server is stopped, so onFailure runs and its
        // message is expected to map to type 3.
        assertEquals(3, HillaUtils.getErrorType(failure));
    }
}
