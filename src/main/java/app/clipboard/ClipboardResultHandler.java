/*
 * Handles a successful clipboard (type 1) dialog result: it passes the dialog to clipboardHost,
 * records the dialog time, notifies the host with code 10000, reports SUCCESS with the clipboard
 * text from clipboardRef, and reports the cost time, in that order.
 */
package app.clipboard;

import io.reactivex.functions.Consumer;
import sharedialog.DialogInfo;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 剪切板执行成功回调
 */
public final class ClipboardResultHandler implements Consumer<DialogInfo> {
    public final AtomicReference clipboardRef;
    public final ClipboardTokenManager owner;

    public ClipboardResultHandler(ClipboardTokenManager owner, AtomicReference clipboardRef) {
        this.owner = owner;
        this.clipboardRef = clipboardRef;
    }

    @Override
    public void accept(DialogInfo dialogInfo) {
        owner.clipboardHost.handleRequest(1,
                "autoDetectPasteboard", dialogInfo);
        owner.markShowDialogTime(1);
        owner.clipboardHost.notifyStatus(1, 10000, "clipboard task success");
        // The token reported here is whatever text clipboardRef holds when the handler runs.
        owner.reportTokenStatus(1, (String) this.clipboardRef.get(), "SUCCESS",
                10000, "clipboard task success");
        owner.reportCostTime(1, null);
    }
}
