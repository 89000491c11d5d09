/*
 * Static helpers: mapping failure keys to numeric types and types to messages, reading text from
 * assets or streams, getting the app's label and formatting thousands. getErrorType and
 * getErrorMessage work as a pair: "Timeout" becomes 2, and 2 becomes the timeout message.
 */
package ir.lornelix.core.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class HillaUtils {
    /**
     * The keys of failures: an answer that is no success, and the two transport failures.
     */
    public static final String ERROR_RESPONSE = "Response";
    public static final String ERROR_TIMEOUT = "Timeout";
    public static final String ERROR_CONNECTION = "Connection";

    public static int getErrorType(String errorKey) {
        if (ERROR_RESPONSE.equals(errorKey)) {
            return 1;
        } else if (ERROR_TIMEOUT.equals(errorKey)) {
            return 2;
        } else if (ERROR_CONNECTION.equals(errorKey)) {
            return 3;
        }
        // Any other key, null included, gives 0, which getErrorMessage turns into "Unknown error".
        return 0;
    }

    public static String getErrorMessage(int errorType) {
        switch (errorType) {
            case 1:
                return "The server could not complete the request";
            case 2:
                return "The server did not answer in time";
            case 3:
                return "Could not connect to the server";
            default:
                return "Unknown error";
        }
    }

    /**
     * The asset's text, or null when it can't be read.
     */
    public static String getMockJson(AssetManager assetManager, String fileName) {
        try (InputStream in = assetManager.open(fileName)) {
            return readText(in);
        } catch (IOException e) {
            // A missing asset also lands here. The try-with-resources has already closed the
            // stream.
            return null;
        }
    }

    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads up to 4096 bytes at a time until read returns -1; this method never closes the
        // stream.
        for (int read; (read = in.read(buffer)) != -1; ) {
            text.write(buffer, 0, read);
        }
        // Decoding once at the end keeps a multibyte UTF-8 character intact when it is split
        // across two chunks.
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Groups the digits by thousands: "12500" becomes "12,500".
     */
    public static String getPriceStandardFormat(String price) {
        // parseLong throws NumberFormatException on an empty or non-numeric string, and "-1500"
        // becomes "-1,500". Locale.US keeps the comma separator whatever the device locale.
        return String.format(Locale.US, "%,d", Long.parseLong(price));
    }
}
