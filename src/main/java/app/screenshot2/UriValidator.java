/*
 * Rx Predicate deciding whether a screenshot Uri is usable. It looks up the display name through
 * the content resolver and accepts the Uri only if that name is non-empty and does not contain
 * "pending".
 */
package app.screenshot2;

import android.net.Uri;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import content.UriUtils;

import appenv.AppEnv;

import java.util.Objects;

import util.StringUtils;

public final class UriValidator implements io.reactivex.functions.Predicate {
    public final ScreenshotMonitor.CallbackContext callbackContext;

    @Override
    public final boolean test(Object obj) {
        ScreenshotMonitor.CallbackContext callback = this.callbackContext;
        Uri uri = (Uri) obj;
        Objects.requireNonNull(callback);
        // A result other than PatchProxyResult.class is returned directly as the answer.
        Object patchResult = PatchProxy.applyOneRefs(uri, callback, ScreenshotMonitor.CallbackContext.class, "2");
        boolean valid = false;
        if (patchResult != PatchProxyResult.class) {
            return ((Boolean) patchResult).booleanValue();
        }
        try {
            // Any Throwable from the lookup is caught, logged with its message and yields false.
            // The check is case-sensitive, so a name containing "Pending" still passes.
            String name = UriUtils.queryName(AppEnv.getContext().getContentResolver(), uri);
            // entries still being written carry "pending" in their name
            if (!StringUtils.isEmpty(name) && !name.contains("pending")) {
                valid = true;
            }
        } catch (Throwable error) {
            ScreenshotMonitorHost.getInstance().logInfo("ScreenshotMonitor", "isValidUri: " + error.getMessage());
        }
        return valid;
    }

    public UriValidator(ScreenshotMonitor.CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
    }
}
