/*
 * Reports whether the calling thread is the Android main thread by comparing its Looper with the
 * main Looper, unless the PatchProxy hook supplies the answer.
 */
package app.eventbus;

import android.os.Looper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class MainThreadChecker {

    public static boolean isMainThread() {
        Object patchTuple1 = PatchProxy.apply(null, null, MainThreadChecker.class, "1");
        if (patchTuple1 != PatchProxyResult.class) {
            return (Boolean)patchTuple1;
        }

        return Looper.myLooper() == Looper.getMainLooper();
    }
}
