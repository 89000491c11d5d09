package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * A sent transaction: its portal address, the terminal, the amount in rials and the payment
 * methods the server enables.
 */
public class TransactionSendModel {
    @HillaSerializedName(value = "transaction_id")
    private String transaction_id;

    @HillaSerializedName(value = "transaction_url")
    private String transaction_url;

    @HillaSerializedName(value = "amount")
    private String amount;

    @HillaSerializedName(value = "terminal_title")
    private String terminal_title;

    @HillaSerializedName(value = "terminal_id")
    private String terminal_id;

    @HillaSerializedName(value = "ipg")
    private boolean ipg;

    @HillaSerializedName(value = "mpl")
    private boolean mpl;

    @HillaSerializedName(value = "wallet")
    private boolean wallet;

    @HillaSerializedName(value = "directdebit")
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
