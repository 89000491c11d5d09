/*
 * Carries one HTTP answer from HillaRestHttpConnection to a callback: the status code, the reason
 * phrase and the parsed body.
 */
package ir.lornelix.core.hillarest.rest;

/**
 * An HTTP answer. body is the parsed JSON of the answer, whatever its code, or null when it does
 * not parse.
 */
public class HillaRestResponse<T> {
    private final int code;
    /**
     * The HTTP reason phrase, which can be null; the screens use it as a fallback error text.
     */
    private final String message;
    private final T body;

    public HillaRestResponse(int code, String message, T body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public T body() {
        return body;
    }
}
