/*
 * Success consumer for a type 3 token task with a plain EventCallback. It first hands the
 * DialogInfo to the host through handleRequest. It then marks the show time, notifies the host
 * with 10000, calls the optional callback with the token text and key, reports SUCCESS and records
 * the cost time.
 */
package app.clipboard;

import app.bridge4.EventCallback;
import io.reactivex.functions.Consumer;
import sharedialog.DialogInfo;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 口令处理成功回调
 */
public final class TokenSuccessHandlerWithUrl implements Consumer {
    public final ClipboardTokenManager owner;
    public final String tokenKey;
    public final EventCallback callback;
    public final AtomicReference resultRef;

    @Override
    public final void accept(Object obj) {
        ClipboardTokenManager clipboardTokenManager = owner;
        String str = tokenKey;
        EventCallback eventCallback = callback;
        AtomicReference atomicReference = resultRef;

        DialogInfo dialogInfo = (DialogInfo) obj;
        clipboardTokenManager.clipboardHost.handleRequest(3, str, dialogInfo);
        clipboardTokenManager.markShowDialogTime(3);
        clipboardTokenManager.clipboardHost.notifyStatus(3, 10000, "token text task success");
        EventCallback eventCallback2 = eventCallback;
        if (eventCallback2 != null) {
            // The callback gets no link; the dialog itself already went to the host through
            // handleRequest.
            eventCallback2.onResult((String) atomicReference.get(), str, 10000, "token text task success");
        }
        clipboardTokenManager.reportTokenStatus(3, (String) atomicReference.get(), "SUCCESS", 10000, "token text task success");
        clipboardTokenManager.reportCostTime(3, str);
    }

    public TokenSuccessHandlerWithUrl(
            ClipboardTokenManager clipboardTokenManager,
            String str,
            EventCallback eventCallback,
            AtomicReference atomicReference) {
        this.owner = clipboardTokenManager;
        this.tokenKey = str;
        this.callback = eventCallback;
        this.resultRef = atomicReference;
    }
}
