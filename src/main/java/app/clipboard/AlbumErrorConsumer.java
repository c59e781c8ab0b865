/*
 * Handles a failure from the type-2 token pipeline by logging it, notifying the host and reporting
 * FAIL with the cost time. A TokenException supplies its own code and message. Any other Throwable
 * is reported as code 10001 with getMessage(). Code 360023 shows a toast first and then takes the
 * same FAIL path. Code 360025 only reports a token failure tagged autoDetectAlbum.
 */
package app.clipboard;

import android.widget.Toast;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.share5.ShareSdkLogger;
import io.reactivex.functions.Consumer;

public final class AlbumErrorConsumer implements Consumer
{

    public final ClipboardTokenManager presenter;
    /**
     * Read with get() when the failure arrives, so the report carries whatever token text was
     * stored before the error.
     */
    public final AtomicReference tokenRef;

    @Override
    public final void accept(Object o)
    {
        final ClipboardTokenManager clipboardTokenManager = presenter;
        final AtomicReference tokenStr = tokenRef;
        Throwable err = (Throwable) o;
        Objects.requireNonNull(clipboardTokenManager);
        if (err instanceof ClipboardTokenManager.TokenException)
        {
            ClipboardTokenManager.TokenException tokenException = (ClipboardTokenManager.TokenException) err;
            ShareSdkLogger.logError("ShareSDK_ZZ", "type is" + 2 + "code is " + tokenException.errorCode + " msg is " + tokenException.errorMsg, err);
            int code =  tokenException.errorCode;
            // Only 360023 and 360025 get special handling; every other code goes straight to the
            // notify and FAIL report below.
            if (code != 360023)
            {
                if (code == 360025)
                {
                    clipboardTokenManager.reportTokenFailure((String) tokenStr.get(), 2, "autoDetectAlbum");
                    // This early return skips notifyStatus, the FAIL report and reportCostTime.
                    return;
                }
            }
            else
            {
                Toast.makeText( clipboardTokenManager.context, 2131774415, 0).show();
            }
            clipboardTokenManager.clipboardHost.notifyStatus(2,  tokenException.errorCode, tokenException.errorMsg);
            clipboardTokenManager.reportTokenStatus(2, (String) tokenStr.get(), "FAIL", tokenException.errorCode, tokenException.errorMsg);
        } else {
            clipboardTokenManager.clipboardHost.notifyStatus(2, 10001, err.getMessage());
            clipboardTokenManager.reportTokenStatus(2, (String) tokenStr.get(), "FAIL", 10001, err.getMessage());
        }
        clipboardTokenManager.reportCostTime(2, null);
    }

    public AlbumErrorConsumer(ClipboardTokenManager clipboardTokenManager, AtomicReference atomicReference)
    {
        presenter = clipboardTokenManager;
        tokenRef = atomicReference;
    }
}
