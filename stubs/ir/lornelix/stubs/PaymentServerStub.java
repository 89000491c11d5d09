package ir.lornelix.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the payment server and the bank's portal, which can't be had here. It runs on a
 * free loopback port, keeps transactions and directdebit contracts in memory and answers from
 * what it is sent. As a billing stand-in it answers unpaid (a failed result code; verify and pay
 * not successful) unless a test's own call to setPaid(true) says otherwise.
 */
public class PaymentServerStub {
    private static final String[][] BANKS = {{"012", "Mellat"}, {"017", "Melli"}, {"056", "Saman"}};

    private final HttpServer server;
    private final Map<String, JsonObject> transactions = new ConcurrentHashMap<>();
    private final Map<String, String> gatewayTokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> contracts = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private volatile boolean paid;

    public PaymentServerStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void stop() {
        server.stop(0);
    }

    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/ipg/")) {
                portal(exchange, path.substring("/ipg/".length()));
                return;
            }
            if (path.equals("/sdk/v2/callback")) {
                send(exchange, 200, "text/html", "<p>Payment done</p>");
                return;
            }
            String apiKey = exchange.getRequestHeaders().getFirst("Api-Key");
            if (apiKey == null || apiKey.isEmpty()) {
                throw new Refusal(401, "The API key is missing");
            }
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement result;
            if (path.equals("/sdk/v2/send")) {
                result = sendTransaction(body);
            } else if (path.equals("/sdk/v2/verify")) {
                result = verify(body);
            } else if (path.equals("/sdk/v2/directdebit")) {
                result = directdebit(query(exchange.getRequestURI().getRawQuery(), "action"), body);
            } else {
                throw new Refusal(404, "Unknown address " + path);
            }
            answer(exchange, 200, "OK", result);
        } catch (Refusal refusal) {
            answer(exchange, refusal.code, refusal.getMessage(), null);
        }
    }

    private JsonObject sendTransaction(JsonObject body) {
        long amount = body.get("amount").getAsLong();
        if (amount <= 0) {
            throw new Refusal(400, "The amount must be more than 0");
        }
        String id = "tx" + ids.incrementAndGet();
        String token = UUID.randomUUID().toString();
        JsonObject transaction = new JsonObject();
        transaction.addProperty("mobile", text(body, "mobile"));
        transaction.addProperty("amount", String.valueOf(amount * 10));
        transaction.addProperty("gateway_token", token);
        transactions.put(id, transaction);
        gatewayTokens.put(token, id);

        String packageName = String.valueOf(text(body, "package_name"));
        JsonObject result = new JsonObject();
        result.addProperty("transaction_id", id);
        result.addProperty("transaction_url", getBaseUrl() + "/ipg/" + id);
        result.addProperty("amount", String.valueOf(amount * 10));
        result.addProperty("terminal_title", packageName);
        result.addProperty("terminal_id", String.valueOf(Math.floorMod(packageName.hashCode(), 100000)));
        for (String method : new String[]{"ipg", "mpl", "wallet", "directdebit"}) {
            result.addProperty(method, true);
        }
        return result;
    }

    /**
     * The bank's portal: it sends the payer straight back to the callback address.
     */
    private void portal(HttpExchange exchange, String transactionId) throws IOException {
        JsonObject transaction = transactions.get(transactionId);
        if (transaction == null) {
            send(exchange, 404, "text/html", "<p>Unknown transaction</p>");
            return;
        }
        exchange.getResponseHeaders().add("Location", getBaseUrl() + "/sdk/v2/callback?transaction_id=" + transactionId
                + "&gateway_token=" + text(transaction, "gateway_token") + "&result_code=" + (paid ? "0" : "-1")
                + "&amount=" + text(transaction, "amount"));
        send(exchange, 302, "text/html", "");
    }

    private JsonObject verify(JsonObject body) {
        String transactionId = gatewayTokens.get(String.valueOf(text(body, "gateway_token")));
        if (transactionId == null) {
            throw new Refusal(404, "Unknown gateway token");
        }
        String amount = text(transactions.get(transactionId), "amount");
        JsonObject result = new JsonObject();
        result.addProperty("transaction_id", transactionId);
        result.addProperty("amount", amount);
        result.addProperty("success", paid && "0".equals(text(body, "result_code")) && amount.equals(text(body, "amount")));
        return result;
    }

    /**
     * Contracts are kept per payer: the mobile of the transaction whose id the call carries.
     */
    private JsonElement directdebit(String action, JsonObject body) {
        if ("bank_list".equals(action)) {
            JsonArray banks = new JsonArray();
            for (String[] bank : BANKS) {
                JsonObject item = new JsonObject();
                item.addProperty("bank_code", bank[0]);
                item.addProperty("bank_name", bank[1]);
                banks.add(item);
            }
            return banks;
        }
        JsonObject transaction = transactions.get(String.valueOf(text(body, "mobile")));
        if (transaction == null) {
            throw new Refusal(404, "Unknown transaction");
        }
        List<JsonObject> payerContracts = contracts.computeIfAbsent(String.valueOf(text(transaction, "mobile")), payer -> new ArrayList<>());
        if ("list".equals(action)) {
            JsonArray list = new JsonArray();
            payerContracts.forEach(list::add);
            return list;
        } else if ("create".equals(action)) {
            return create(payerContracts, body);
        } else if ("pay".equals(action)) {
            String paymanId = text(body, "payman_id");
            if (payerContracts.stream().noneMatch(contract -> text(contract, "payman_id").equals(paymanId))) {
                throw new Refusal(404, "Unknown contract");
            }
            JsonObject result = new JsonObject();
            result.addProperty("payman_id", paymanId);
            result.addProperty("amount", text(body, "amount"));
            result.addProperty("success", paid);
            return result;
        }
        throw new Refusal(400, "Unknown action " + action);
    }

    private JsonObject create(List<JsonObject> payerContracts, JsonObject body) {
        if (!String.valueOf(text(body, "card_pan_number")).matches("\\d{16}")) {
            throw new Refusal(400, "The card number must have 16 digits");
        }
        String bankName = null;
        for (String[] bank : BANKS) {
            if (bank[0].equals(text(body, "bank_code"))) {
                bankName = bank[1];
            }
        }
        if (bankName == null) {
            throw new Refusal(400, "Unknown bank");
        }
        JsonObject contract = new JsonObject();
        contract.addProperty("payman_id", "p" + ids.incrementAndGet());
        contract.addProperty("bank_name", bankName);
        contract.addProperty("price_limit", 5000000);
        contract.addProperty("daily_count", 3);
        contract.addProperty("monthly_count", 30);
        contract.addProperty("start_date", LocalDate.now().toString());
        contract.addProperty("end_date", LocalDate.now().plusYears(1).toString());
        payerContracts.add(contract);
        return contract;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String query(String rawQuery, String key) {
        for (String pair : String.valueOf(rawQuery).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals(key)) {
                return URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private void answer(HttpExchange exchange, int code, String message, JsonElement result) throws IOException {
        JsonObject status = new JsonObject();
        status.addProperty("status", code);
        status.addProperty("message", message);
        status.addProperty("date", System.currentTimeMillis());
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        answer.add("result", result);
        send(exchange, code, "application/json", answer.toString());
    }

    private static void send(HttpExchange exchange, int code, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
