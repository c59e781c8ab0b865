/*
 * Success consumer for a type 3 token task with an ExtendedEventCallback. It marks the dialog show
 * time, notifies the host with code 10000, passes the dialog link to the optional callback,
 * reports SUCCESS and records the cost time under tokenKey. The token text comes from the
 * AtomicReference that TokenResultConsumer fills.
 */
package app.clipboard;

import app.bridge4.ExtendedEventCallback;
import io.reactivex.functions.Consumer;
import sharedialog.DialogInfo;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 口令处理成功回调
 */
public final class TokenSuccessHandler implements Consumer {

    public final ClipboardTokenManager owner;
    public final ExtendedEventCallback callback;
    public final AtomicReference resultRef;
    public final String tokenKey;

    @Override
    public final void accept(Object obj) {
        ClipboardTokenManager clipboardTokenManager = owner;
        ExtendedEventCallback extendedEventCallback = callback;
        AtomicReference atomicReference = resultRef;
        String str = tokenKey;

        DialogInfo dialogInfo = (DialogInfo) obj;
        clipboardTokenManager.markShowDialogTime(3);
        clipboardTokenManager.clipboardHost.notifyStatus(3, 10000, "token text task success");
        ExtendedEventCallback extendedEventCallback2 = extendedEventCallback;
        if (extendedEventCallback2 != null) {
            // Unlike TokenSuccessHandlerWithUrl, this handler does not give the dialog to the
            // host; only its mKwaiUrl reaches the callback.
            extendedEventCallback2.onExtendedEvent((String) atomicReference.get(), str, dialogInfo.mKwaiUrl, 10000, "token text task success");
        }
        clipboardTokenManager.reportTokenStatus(3, (String) atomicReference.get(), "SUCCESS", 10000, "token text task success");
        clipboardTokenManager.reportCostTime(3, str);
    }

    public TokenSuccessHandler(
            ClipboardTokenManager clipboardTokenManager,
            ExtendedEventCallback extendedEventCallback,
            AtomicReference atomicReference,
            String str) {
        this.owner = clipboardTokenManager;
        this.callback = extendedEventCallback;
        this.resultRef = atomicReference;
        this.tokenKey = str;
    }
}
