/*
 * Holds one bank of the bank list as Gson reads it; AddPaymanActivity shows it in its spinner and
 * sends its code.
 */
package ir.lornelix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A bank of the directdebit bank list.
 */
public class DirectdebitBankModel {
    /**
     * Set only by Gson from the answer's bank_code; there is no constructor or setter.
     */
    @SerializedName(value = "bank_code")
    private String bank_code;

    @SerializedName(value = "bank_name")
    private String bank_name;

    public String getBankCode() {
        return bank_code;
    }

    /**
     * The bank spinner shows this text.
     */
    @Override
    public String toString() {
        return bank_name;
    }
}
