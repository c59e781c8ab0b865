/*
 * Loads a native library through ReLinker, with a patch hook that can take over the whole call.
 */
package app.misc;

import android.content.Context;
import android.os.Build;

import com.kwai.robust.PatchProxy;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import java.util.Locale;

public class ChannelHelper {
    public static void setChannel(String library, Context context, String version) {
        if (PatchProxy.applyVoidThreeRefs(library, context, version, null, ChannelHelper.class, "2")) {
            return;
        }
        ReLinkerInstance loader = ReLinker.log(null);
        // Below API 23, except where the manufacturer name contains gionee, the version is dropped
        // and dependencies are loaded recursively; Locale.US keeps the lowercase match independent
        // of the device locale.
        if (Build.VERSION.SDK_INT < 23 && !Build.MANUFACTURER.toLowerCase(Locale.US).contains("gionee")) {
            version = null;
            loader.recursively();
        }
        loader.loadLibrary(context, library, version);
    }
}
