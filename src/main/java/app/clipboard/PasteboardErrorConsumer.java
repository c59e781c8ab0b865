/*
 * Handles a failure from the type-1 token pipeline. A TokenException is logged, and its own code
 * and message are sent to the host and reported as FAIL. Any other Throwable is reported as code
 * 10001 with its message. Code 360023 first shows a toast and then takes the same FAIL path. Code
 * 360025 only reports a token failure tagged autoDetectPasteboard.
 */
package app.clipboard;

import android.widget.Toast;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.share5.ShareSdkLogger;
import io.reactivex.functions.Consumer;

public final class PasteboardErrorConsumer implements Consumer
{
    public final ClipboardTokenManager presenter;
    /**
     * Read at failure time, so the report carries whatever token text was stored before the error.
     */
    public final AtomicReference tokenRef;

    @Override
    public final void accept(Object o)
    {
        final ClipboardTokenManager clipboardTokenManager = presenter;
        final AtomicReference tokenStr = tokenRef;
        final Throwable err = (Throwable) o;
        Objects.requireNonNull(clipboardTokenManager);
        if (err instanceof ClipboardTokenManager.TokenException)
        {
            ClipboardTokenManager.TokenException tokenException = (ClipboardTokenManager.TokenException) err;
            ShareSdkLogger.logError("ShareSDK_ZZ", "type is" + 1 + "code is " + tokenException.errorCode
                    + " msg is " + tokenException.errorMsg, err);
            int code = tokenException.errorCode;
            // Only these two codes branch; every other code falls through to the notify and FAIL
            // report.
            if (code != 360023)
            {
                if (code == 360025)
                {
                    clipboardTokenManager.reportTokenFailure((String) tokenStr.get(), 1, "autoDetectPasteboard");
                    // This early return also skips reportCostTime, which every other path runs.
                    return;
                }
            }
            else
            {
                Toast.makeText(clipboardTokenManager.context, 2131774415, 0).show();
            }
            clipboardTokenManager.clipboardHost.notifyStatus(1, tokenException.errorCode, tokenException.errorMsg);
            clipboardTokenManager.reportTokenStatus(1, (String) tokenStr.get(), "FAIL", tokenException.errorCode, tokenException.errorMsg);
        }
        else
        {
            clipboardTokenManager.clipboardHost.notifyStatus(1, 10001, err.getMessage());
            // getMessage() may be null for a plain Throwable; it is passed on unchanged to both
            // calls.
            clipboardTokenManager.reportTokenStatus(1, (String) tokenStr.get(), "FAIL", 10001, err.getMessage());
        }
        clipboardTokenManager.reportCostTime(1, null);
    }

    public PasteboardErrorConsumer(ClipboardTokenManager clipboardTokenManager, AtomicReference atomicReference)
    {
        presenter = clipboardTokenManager;
        tokenRef = atomicReference;
    }
}
