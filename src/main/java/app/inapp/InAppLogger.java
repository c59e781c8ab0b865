/*
 * Routes in-app event logging to two places. logEvent writes the pair to the shared InAppLog, and
 * logCustomEvent sends it to EventReporter with the fixed value 13. Each method skips its body
 * when its PatchProxy hook reports that it handled the call.
 */
package app.inapp;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;

import app.inapp.api.InAppEventLogger;
import app.metrics2.EventReporter;

public class InAppLogger implements InAppEventLogger {

    @Override
    @SuppressLint({"ObiwanFormat"})
    public void logEvent(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull String str2) {
        if (!PatchProxy.applyVoidTwoRefs(str, str2, this, InAppLogger.class, "1")) {
            InAppLog.instance.log(str, str2);
        }
    }

    @Override
    public void logCustomEvent(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull String str2) {
        if (!PatchProxy.applyVoidTwoRefs(str, str2, this, InAppLogger.class, "2")) {
            EventReporter.reportCustomEvent(str, str2, 13);
        }
    }
}
