/*
 * Base for API classes: every subclass call goes through the single HillaRestHttpConnection given
 * here and shares its headers, base URL and timeouts.
 */
package ir.lornelix.core.hillarest.rest.base;

import java.util.List;

import ir.lornelix.core.hillarest.rest.HillaRestCallback;
import ir.lornelix.core.hillarest.rest.HillaRestHttpConnection;

public class HillaRestBaseCallApi {
    private final HillaRestHttpConnection hillaRestHttpConnection;

    public HillaRestBaseCallApi(HillaRestHttpConnection hillaRestHttpConnection) {
        this.hillaRestHttpConnection = hillaRestHttpConnection;
    }

    /**
     * The callback runs on the main thread; HillaRestHttpConnection.post builds the URL and the
     * JSON body.
     */
    protected <T> void post(String path, Class<T> resultClass, Object body, List<HillaRestParamModel> params, HillaRestCallback<T> callback) {
        hillaRestHttpConnection.post(path, resultClass, body, params, callback);
    }
}
