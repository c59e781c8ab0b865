/*
 * Process-wide Context and tag kept in mutable public static fields.
 */
package emotion.util;

import android.content.Context;

public class AppGlobals {

    public static Context appContext;
    public static String appTag;
}
