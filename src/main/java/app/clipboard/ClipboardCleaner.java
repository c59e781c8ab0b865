/*
 * Runs as the consumer after a clipboard dialog: it hashes the clipboard text held in clipboardRef
 * and clears the manager's lastSource only when that hash matches it, logging which branch was
 * taken.
 */
package app.clipboard;

import io.reactivex.functions.Consumer;
import sharedialog.DialogInfo;
import app.share5.Md5Util;
import app.share5.ShareSdkLogger;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 剪切板执行成功回调
 */
public final class ClipboardCleaner implements Consumer<DialogInfo> {
    public final AtomicReference clipboardRef;
    public final ClipboardTokenManager owner;

    public ClipboardCleaner(ClipboardTokenManager owner, AtomicReference clipboardRef) {
        this.owner = owner;
        this.clipboardRef = clipboardRef;
    }

    @Override
    public void accept(DialogInfo dialogInfo) {
        ShareSdkLogger.logInfo( " clean clipboard");
        // The reference is cast to String, and Md5Util.md5Hex produces the hex digest that
        // lastSource is compared against.
        String md5 = Md5Util.md5Hex((String) this.clipboardRef.get());
        owner.isSameContent("");
        if (md5.equals(owner.lastSource)) {
            ShareSdkLogger.logInfo( " clean mClipboardMd5");
            owner.lastSource = "";
        } else {
            ShareSdkLogger.logInfo( " different md5 don't clean mClipboardMd5");
        }
    }
}
