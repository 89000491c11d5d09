/*
 * Runs the full portal flow without setPaid, so both the callback and the verification report
 * failure. The split drops the token and amount part, since the token varies.
 */
package ir.lornelix.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/**
 * The README's example: a host pays through the bank portal of the stand-in, which answers
 * unpaid, then verifies the payment.
 */
public class ExampleTest extends Flow {

    @Test
    public void example() throws Exception {
        payThroughPortal(startPayment(PHONE, null));
        verify();
        assertEquals(Arrays.asList("paymentResult false", "verifyResult false"),
                Arrays.asList(host.results.get(0).split(" token")[0], host.results.get(1)));
    }
}
