/*
 * Writes error logs tagged with the simple class name of the calling context.
 */
package ir.lornelix.core.log;

import android.content.Context;
import android.util.Log;

public class HillaLog {
    public static void e(Context context, String message) {
        e(context, context.getClass().getSimpleName(), message);
    }

    public static void e(Context context, String tag, String message) {
        // String.valueOf turns a null message into the text null before it reaches Log.e; context
        // is not used here.
        Log.e(tag, String.valueOf(message));
    }
}
