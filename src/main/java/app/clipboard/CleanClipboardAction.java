/*
 * Consumer that receives a DialogInfo, ignores it, logs, and passes an empty string to the owner's
 * isSameContent, the same call ClipboardTokenSource makes when it drops text it treats as set by
 * itself.
 */
package app.clipboard;

import app.share5.ShareSdkLogger;
import io.reactivex.functions.Consumer;
import sharedialog.DialogInfo;

import java.util.Objects;

/**
 * 剪贴板清理实现
 */
public final class CleanClipboardAction implements Consumer {

    public final ClipboardTokenManager owner;

    @Override
    public final void accept(Object obj) {
        ClipboardTokenManager clipboardTokenManager = owner;
        DialogInfo dialogInfo = (DialogInfo) obj;
        Objects.requireNonNull(clipboardTokenManager);
        ShareSdkLogger.logInfo(" clean clipboard");
        clipboardTokenManager.isSameContent("");
    }

    public CleanClipboardAction(ClipboardTokenManager obj) {
        this.owner = obj;
    }
}
