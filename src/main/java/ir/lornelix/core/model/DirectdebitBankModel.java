package ir.lornelix.core.model;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * A bank of the directdebit bank list.
 */
public class DirectdebitBankModel {
    @HillaSerializedName(value = "bank_code")
    private String bank_code;

    @HillaSerializedName(value = "bank_name")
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
