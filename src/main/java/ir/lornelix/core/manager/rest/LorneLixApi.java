/*
 * Sends payment and direct-debit requests over one REST connection, which the constructor builds
 * with a header object made from the API key, the base URL from RestConfig, read and connect
 * timeouts and a Gson converter. Every public method follows the same path: it builds a body
 * model, builds a new query list starting with format=json followed by cid and uid, and posts to
 * an endpoint, with the result going to the caller's typed callback. The package name is captured
 * once at construction and shared by every body model that takes one. The three direct-debit
 * operations post to the same path and differ only in the "action" query value and the body model.
 */
package ir.lornelix.core.manager.rest;

import android.content.Context;

import com.google.gson.GsonBuilder;

import ir.lornelix.core.converter.LorneLixGsonConverterFactory;
import ir.lornelix.core.hillarest.rest.HillaRestCallback;
import ir.lornelix.core.hillarest.rest.HillaRestHttpConnection;
import ir.lornelix.core.hillarest.rest.base.HillaRestBaseCallApi;
import ir.lornelix.core.hillarest.rest.base.HillaRestParamModel;
import ir.lornelix.core.model.DirectdebitAddPaymanBodyModel;
import ir.lornelix.core.model.DirectdebitBankListBodyModel;
import ir.lornelix.core.model.DirectdebitPayBodyModel;
import ir.lornelix.core.model.DirectdebitPaymanBodyModel;
import ir.lornelix.core.model.ResultDirectdebitBankList;
import ir.lornelix.core.model.ResultDirectdebitPay;
import ir.lornelix.core.model.ResultDirectdebitPayman;
import ir.lornelix.core.model.ResultDirectdebitPaymanCreate;
import ir.lornelix.core.model.ResultTransactionSend;
import ir.lornelix.core.model.ResultTransactionVerify;
import ir.lornelix.core.model.SendBodyModel;
import ir.lornelix.core.model.VerifyBodyModel;

import java.util.ArrayList;
import java.util.List;

public class LorneLixApi extends HillaRestBaseCallApi {

    /**
     * Written only in the constructor; when that got a null context, every body model built from
     * it carries a null package name.
     */
    private String packageName;

    public LorneLixApi(String apikey, final Context context) {
        // The connection is built before the super call returns, so the API-key header, base URL,
        // timeouts (10000 read, 15000 connect) and converter apply to every post this class makes.
        super(new HillaRestHttpConnection.Builder()
                .header(new LorneLixHeadersApi(apikey))
                .baseUrl(RestConfig.getBaseUrl())
                .readTimeout(10000)
                .connectionTimeout(15000)
                .addConverter(LorneLixGsonConverterFactory.create(
                        new GsonBuilder()
                                .create()
                ))
                .build());

        // A null context is accepted rather than rejected; the only effect is a null package name
        // in later request bodies.
        if (context != null)
            packageName = context.getPackageName();
        else
            packageName = null;
    }

    //send payment
    public void send(long amount, String mobile, String description, long orderId, String additionalData, String cid, String uid, HillaRestCallback<ResultTransactionSend> callback) {
        // The argument order differs from this method's own parameters: packageName goes between
        // orderId and additionalData, and orderId fills the body's order_id.
        SendBodyModel sendBodyModel = new SendBodyModel(amount, mobile, description, orderId, packageName, additionalData);
        // A fresh list per call, so concurrent calls share no query state.
        List<HillaRestParamModel> queryParams = new ArrayList<>();
        queryParams.add(new HillaRestParamModel("format", "json"));
        queryParams.add(new HillaRestParamModel("cid", cid));
        queryParams.add(new HillaRestParamModel("uid", uid));
        // The result class passed here matches the callback's type parameter, so the two must be
        // changed together.
        post("/sdk/v2/send", ResultTransactionSend.class, sendBodyModel, queryParams, callback);
    }

    //verify payment
    public void verify(String gatewayToken, String resultCode, String amount, String cid, String uid, HillaRestCallback<ResultTransactionVerify> callback) {
        // Unlike send, amount travels as a String here, and this body has no package name.
        VerifyBodyModel verifyBodyModel = new VerifyBodyModel(gatewayToken, resultCode, amount);
        List<HillaRestParamModel> queryParams = new ArrayList<>();
        queryParams.add(new HillaRestParamModel("format", "json"));
        queryParams.add(new HillaRestParamModel("cid", cid));
        queryParams.add(new HillaRestParamModel("uid", uid));
        post("/sdk/v2/verify", ResultTransactionVerify.class, verifyBodyModel, queryParams, callback);
    }

    //get payman list
    public void getDirectDebitList(String phoneNumber, String cid, String uid, HillaRestCallback<ResultDirectdebitPayman> callback) {
        // Only the phone number and package name are sent; the "list" action below selects the
        // operation on the shared directdebit path.
        DirectdebitPaymanBodyModel directdebitPaymanBodyModel = new DirectdebitPaymanBodyModel(phoneNumber, packageName);
        List<HillaRestParamModel> queryParams = new ArrayList<>();
        queryParams.add(new HillaRestParamModel("format", "json"));
        queryParams.add(new HillaRestParamModel("action", "list"));
        queryParams.add(new HillaRestParamModel("cid", cid));
        queryParams.add(new HillaRestParamModel("uid", uid));

        post("/sdk/v2/directdebit", ResultDirectdebitPayman.class, directdebitPaymanBodyModel, queryParams, callback);
    }

    //add payman
    public void addDirectDebitList(String phoneNumber, String name, String family, String bankCode, String cardPanNumber, String accountNumber, String cid, String uid,
                                   HillaRestCallback<ResultDirectdebitPaymanCreate> callback) {
        // All seven constructor arguments are Strings in an order unlike the method's parameters
        // (account number first, then package name, bank code, card number, phone, name, family),
        // so a swapped argument would still compile.
        DirectdebitAddPaymanBodyModel directdebitAddPaymanBodyModel = new DirectdebitAddPaymanBodyModel(accountNumber, packageName, bankCode, cardPanNumber, phoneNumber, name, family);
        List<HillaRestParamModel> queryParams = new ArrayList<>();
        queryParams.add(new HillaRestParamModel("format", "json"));
        queryParams.add(new HillaRestParamModel("action", "create"));
        queryParams.add(new HillaRestParamModel("cid", cid));
        queryParams.add(new HillaRestParamModel("uid", uid));
        post("/sdk/v2/directdebit", ResultDirectdebitPaymanCreate.class, directdebitAddPaymanBodyModel, queryParams, callback);
    }

    //pay directdebit
    public void payDirectdebit(String phoneNumber, String paymanId, String amount, String cid, String uid, HillaRestCallback<ResultDirectdebitPay> callback) {
        // Argument order is amount, package name, phone number, payman id; as in verify, amount is
        // a String.
        DirectdebitPayBodyModel directdebitPayBodyModel = new DirectdebitPayBodyModel(amount, packageName, phoneNumber, paymanId);
        List<HillaRestParamModel> queryParams = new ArrayList<>();
        queryParams.add(new HillaRestParamModel("format", "json"));
        queryParams.add(new HillaRestParamModel("action", "pay"));
        queryParams.add(new HillaRestParamModel("cid", cid));
        queryParams.add(new HillaRestParamModel("uid", uid));
        post("/sdk/v2/directdebit", ResultDirectdebitPay.class, directdebitPayBodyModel, queryParams, callback);
    }

    //get bank list
    public void getDirectdebitBankList(String cid, String uid, HillaRestCallback<ResultDirectdebitBankList> callback) {
        // The second argument is a fixed literal, not a caller value; the package name is the only
        // instance state in the body.
        DirectdebitBankListBodyModel directdebitBankListBodyModel = new DirectdebitBankListBodyModel(packageName, "6fe0b1f25ca7");
        List<HillaRestParamModel> queryParams = new ArrayList<>();
        queryParams.add(new HillaRestParamModel("format", "json"));
        // The "bank_list" action is the only thing that sets this request apart from the other
        // directdebit posts besides its body and result type.
        queryParams.add(new HillaRestParamModel("action", "bank_list"));
        queryParams.add(new HillaRestParamModel("cid", cid));
        queryParams.add(new HillaRestParamModel("uid", uid));
        post("/sdk/v2/directdebit", ResultDirectdebitBankList.class, directdebitBankListBodyModel, queryParams, callback);
    }


}
