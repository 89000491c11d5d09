/*
 * Receives payment outcomes: one method each for a portal payment, a directdebit payment and a
 * verification, each with a success flag, and failed for errors, refusals and cancels.
 */
package ir.lornelix.core.sdk;

import ir.lornelix.core.model.DirectdebitPayModel;
import ir.lornelix.core.model.IpgCallbackModel;
import ir.lornelix.core.model.TransactionVerifyModel;

/**
 * What LorneLixSdk.getPaymentResult hands a host's result to.
 */
public interface LorneLixSdkListener {
    void paymentResult(IpgCallbackModel ipgCallbackModel, boolean success);

    void directDebitResult(DirectdebitPayModel directdebitPayModel, boolean success);

    void verifyResult(TransactionVerifyModel transactionVerifyModel, boolean success);

    void failed(String message, int type);
}
