/*
 * Gson fills it from the send answer, and nothing changes it afterwards, since it has only
 * getters. Every value except the four flags is a string, so an amount such as "150000" must be
 * parsed before any arithmetic, as HillaUtils.getPriceStandardFormat does. A flag absent from the
 * JSON stays false.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A sent transaction: its portal address, the terminal, the amount in rials and the payment
 * methods the server enables.
 */
public class TransactionSendModel {
    @SerializedName(value = "transaction_id")
    private String transaction_id;

    @SerializedName(value = "transaction_url")
    private String transaction_url;

    @SerializedName(value = "amount")
    private String amount;

    @SerializedName(value = "terminal_title")
    private String terminal_title;

    @SerializedName(value = "terminal_id")
    private String terminal_id;

    /**
     * The four flags are independent; any combination can arrive, including all false, and nothing
     * here checks it.
     */
    @SerializedName(value = "ipg")
    private boolean ipg;

    @SerializedName(value = "mpl")
    private boolean mpl;

    @SerializedName(value = "wallet")
    private boolean wallet;

    @SerializedName(value = "directdebit")
    private boolean directdebit;

    public String getTransactionId() {
        return transaction_id;
    }

    public String getTransactionUrl() {
        return transaction_url;
    }

    public String getAmount() {
        return amount;
    }

    public String getTerminalTitle() {
        return terminal_title;
    }

    public String getTerminalId() {
        return terminal_id;
    }

    public boolean isIpg() {
        return ipg;
    }

    public boolean isMpl() {
        return mpl;
    }

    public boolean isWallet() {
        return wallet;
    }

    public boolean isDirectdebit() {
        return directdebit;
    }
}
