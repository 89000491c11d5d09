/*
 * Receives the outcome of one HillaRestHttpConnection request: onResponse for any HTTP answer,
 * onFailure for I/O errors.
 */
package ir.lornelix.core.hillarest.rest;

/**
 * Both methods are called on the main thread. errorMessage is a key that HillaUtils.getErrorType
 * maps.
 */
public interface HillaRestCallback<T> {
    void onResponse(HillaRestResponse<T> response);

    void onFailure(Throwable t, String errorMessage);
}
