/*
 * Error consumer that stops the owner's polling whatever the Throwable is, so polling ends on any
 * failure.
 */
package app.clipboard;

import io.reactivex.functions.Consumer;

/**
 * 粘帖板错误处理实现
 */
public final class ClipboardErrorHandler implements Consumer {

    public final ClipboardTokenManager owner;

    @Override
    public final void accept(Object obj) {
        ClipboardTokenManager clipboardTokenManager = owner;
        Throwable th = (Throwable) obj;
        clipboardTokenManager.cancelPolling();
    }

    public ClipboardErrorHandler(ClipboardTokenManager obj) {
        this.owner = obj;
    }
}
