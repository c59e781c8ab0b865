/*
 * Final error consumer for a type 3 token task that reports through an EventCallback. It gives the
 * host, the optional callback and the status report the same code and message, then records the
 * cost time under tokenKey. The token text is read from the shared AtomicReference that
 * TokenResultConsumer fills.
 */
package app.clipboard;

import app.bridge4.EventCallback;
import app.share5.ShareSdkLogger;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 口令失败处理
 */
public final class TokenFailHandler implements Consumer {
    public final ClipboardTokenManager owner;
    public final EventCallback callback;
    public final AtomicReference resultRef;
    public final String tokenKey;

    @Override
    public final void accept(Object obj) {
        ClipboardTokenManager clipboardTokenManager = owner;
        EventCallback eventCallback = callback;
        AtomicReference atomicReference = resultRef;
        String str = tokenKey;

        Throwable th = (Throwable) obj;
        Objects.requireNonNull(clipboardTokenManager);
        // A TokenException carries its own code and message. Any other Throwable, a
        // TimeoutException for one, is reported with code 10001 and that Throwable's message.
        if (th instanceof ClipboardTokenManager.TokenException) {
            ClipboardTokenManager.TokenException tokenException = (ClipboardTokenManager.TokenException) th;
            ShareSdkLogger.logError(
                    "ShareSDK_ZZ",
                    "type is" + 3 + "code is " + tokenException.errorCode + " msg is " + tokenException.errorMsg,
                    th
            );
            clipboardTokenManager.clipboardHost.notifyStatus(3, tokenException.errorCode, tokenException.errorMsg);
            // The callback is optional; the host notification and status report happen either way.
            if (eventCallback != null) {
                eventCallback.onResult((String) atomicReference.get(), str, tokenException.errorCode, tokenException.errorMsg);
            }
            clipboardTokenManager.reportTokenStatus(3, (String) atomicReference.get(), "FAIL", tokenException.errorCode, tokenException.errorMsg);
        } else {
            clipboardTokenManager.clipboardHost.notifyStatus(3, 10001, th.getMessage());
            if (eventCallback != null) {
                eventCallback.onResult((String) atomicReference.get(), str, 10001, th.getMessage());
            }
            clipboardTokenManager.reportTokenStatus(3, (String) atomicReference.get(), "FAIL", 10001, th.getMessage());
        }
        // Cost time is recorded after the status, on both branches.
        clipboardTokenManager.reportCostTime(3, str);
    }

    public TokenFailHandler(
            ClipboardTokenManager clipboardTokenManager,
            EventCallback callback,
            AtomicReference resultRef,
            String tokenKey) {
        this.owner = clipboardTokenManager;
        this.callback = callback;
        this.resultRef = resultRef;
        this.tokenKey = tokenKey;
    }
}
