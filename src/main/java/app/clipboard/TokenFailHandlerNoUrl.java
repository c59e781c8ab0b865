/*
 * Error consumer like TokenFailHandler, but for an ExtendedEventCallback. It notifies the host,
 * calls the optional callback, reports the status and records the cost time for type 3, in that
 * order.
 */
package app.clipboard;

import app.bridge4.ExtendedEventCallback;
import app.share5.ShareSdkLogger;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 口令失败处理, 回调不带链接
 */
public final class TokenFailHandlerNoUrl implements Consumer {
    public final ClipboardTokenManager onlyReturnError;
    public final ExtendedEventCallback callback;
    public final AtomicReference resultRef;
    public final String tokenKey;

    @Override
    public final void accept(Object obj) {
        ClipboardTokenManager clipboardTokenManager = onlyReturnError;
        ExtendedEventCallback extendedCallback = callback;
        AtomicReference atomicReference = resultRef;
        String str = tokenKey;

        Throwable th = (Throwable) obj;
        Objects.requireNonNull(clipboardTokenManager);
        // A TokenException supplies its own code and message. Every other Throwable is reported as
        // 10001 with its message, for example a TimeoutException from TokenWaitStep.
        if (th instanceof ClipboardTokenManager.TokenException) {
            ClipboardTokenManager.TokenException tokenException = (ClipboardTokenManager.TokenException) th;
            ShareSdkLogger.logError("ShareSDK_ZZ", "type is" + 3 + "code is " + tokenException.errorCode + " msg is " + tokenException.errorMsg, th);
            clipboardTokenManager.clipboardHost.notifyStatus(3, tokenException.errorCode, tokenException.errorMsg);
            if (extendedCallback != null) {
                // The third argument is the link slot; TokenSuccessHandler fills it with
                // dialogInfo.mKwaiUrl, and on failure it is null.
                extendedCallback.onExtendedEvent((String) atomicReference.get(), str, null, tokenException.errorCode, tokenException.errorMsg);
            }
            clipboardTokenManager.reportTokenStatus(3, (String) atomicReference.get(), "FAIL", tokenException.errorCode, tokenException.errorMsg);
        } else {
            clipboardTokenManager.clipboardHost.notifyStatus(3, 10001, th.getMessage());
            if (extendedCallback != null) {
                extendedCallback.onExtendedEvent((String) atomicReference.get(), str, null, 10001, th.getMessage());
            }
            clipboardTokenManager.reportTokenStatus(3, (String) atomicReference.get(), "FAIL", 10001, th.getMessage());
        }
        // Cost time is recorded under tokenKey whichever branch ran.
        clipboardTokenManager.reportCostTime(3, str);
    }

    public TokenFailHandlerNoUrl(
            ClipboardTokenManager onlyReturnError,
            ExtendedEventCallback extendcallback,
            AtomicReference AtomicReference,
            String tokenKey) {
        this.onlyReturnError = onlyReturnError;
        this.callback = extendcallback;
        this.resultRef = AtomicReference;
        this.tokenKey = tokenKey;
    }
}
