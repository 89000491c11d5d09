/*
 * Sends JSON POST requests for the SDK. Builder fills one instance with headers, base URL,
 * timeouts and converter; every later post shares these values, and all must be set before the
 * first one. post appends encoded query parameters to baseUrl plus path, writes the body as JSON,
 * and reads the answer from the input or error stream. It parses that answer into resultClass and
 * posts onResponse to the main looper; an I/O error instead posts onFailure with a timeout or
 * connection key.
 */
package ir.lornelix.core.hillarest.rest;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ir.lornelix.core.converter.LorneLixGsonConverterFactory;
import ir.lornelix.core.hillarest.rest.base.HillaRestParamModel;
import ir.lornelix.core.utils.HillaUtils;

/**
 * Sends each request on its own thread and calls back on the main looper.
 */
public class HillaRestHttpConnection {
    /**
     * Kept in insertion order and sent on every request.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String baseUrl;
    /**
     * In milliseconds; 0, the value when the builder never sets it, means no limit for
     * HttpURLConnection.
     */
    private int readTimeout;
    private int connectionTimeout;
    private LorneLixGsonConverterFactory converter;
    /**
     * Both callbacks are posted here so they run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HillaRestHttpConnection() {
    }

    public <T> void post(String path, Class<T> resultClass, Object body, List<HillaRestParamModel> params, HillaRestCallback<T> callback) {
        // Each call starts a new thread.
        new Thread(() -> {
            try {
                StringBuilder url = new StringBuilder(baseUrl).append(path);
                for (int i = 0; i < params.size(); i++) {
                    // The first parameter opens the query with ? and later ones join with &.
                    // URLEncoder turns spaces into +, so (uid, a b) and (n, 1) give ?uid=a+b&n=1,
                    // and a null value becomes the text null.
                    url.append(i == 0 ? '?' : '&').append(URLEncoder.encode(params.get(i).getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(params.get(i).getValue()), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                connection.setConnectTimeout(connectionTimeout);
                connection.setReadTimeout(readTimeout);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                // Closing the stream completes the body before the response code is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(converter.modelToJsonConverter(body).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                String message = connection.getResponseMessage();
                // Codes of 400 and up are read from the error stream, which can be null; in that
                // case the body stays null.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                T result = null;
                if (in != null) {
                    try (InputStream stream = in) {
                        result = converter.jsonToModelConverter(HillaUtils.readText(stream), resultClass);
                    } catch (RuntimeException notJson) {
                        result = null;
                    }
                }
                HillaRestResponse<T> response = new HillaRestResponse<>(code, message, result);
                mainHandler.post(() -> callback.onResponse(response));
            } catch (IOException e) {
                // SocketTimeoutException covers both connect and read timeouts; every other
                // IOException is reported as a connection error.
                String key = e instanceof SocketTimeoutException ? HillaUtils.ERROR_TIMEOUT : HillaUtils.ERROR_CONNECTION;
                mainHandler.post(() -> callback.onFailure(e, key));
            }
        }).start();
    }

    public static class Builder {
        /**
         * The builder fills this one instance in place and build returns it, so each builder
         * yields only one connection.
         */
        private final HillaRestHttpConnection connection = new HillaRestHttpConnection();

        public Builder header(Map<String, String> headers) {
            // Adds to the existing headers instead of replacing them, so a repeated key takes the
            // later value.
            connection.headers.putAll(headers);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            connection.baseUrl = baseUrl;
            return this;
        }

        public Builder readTimeout(int readTimeout) {
            connection.readTimeout = readTimeout;
            return this;
        }

        public Builder connectionTimeout(int connectionTimeout) {
            connection.connectionTimeout = connectionTimeout;
            return this;
        }

        public Builder addConverter(LorneLixGsonConverterFactory converter) {
            connection.converter = converter;
            return this;
        }

        public HillaRestHttpConnection build() {
            return connection;
        }
    }
}
