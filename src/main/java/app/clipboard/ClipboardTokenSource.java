/*
 * First stage of automatic clipboard detection. It checks access through the owner's
 * clipboardHost, reads the clipboard with retries, and emits a TokenException of type 1 carrying
 * the text and clip timestamp, or fails with it after setting an error code. The checks run in
 * this order: access (10002), empty text (10003), length over config.timeoutMs (10022), then a
 * repeat of the saved text (10004). Each emission is skipped if the subscriber has already
 * disposed.
 */
package app.clipboard;

import app.bridge4.ActivityHost;
import io.reactivex.ObservableOnSubscribe;
import model.ClipboardContent;
import io.reactivex.ObservableEmitter;
import app.stats.TokenTaskStats;
import util.StringUtils;

/**
 * 口令字符串来源实现
 */
public final class ClipboardTokenSource implements ObservableOnSubscribe {

    public final ClipboardTokenManager owner;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ClipboardTokenManager clipboardTokenManager = owner;
        // The TokenException serves as the result carrier and, once an error code is set, as the
        // error passed to onError.
        ClipboardTokenManager.TokenException tokenException = clipboardTokenManager.new TokenException(1);
        tokenException.tokenSource = "autoDetectPasteboard";
        ActivityHost permissionHelper = clipboardTokenManager.clipboardHost;
        boolean checkAccess = permissionHelper.checkAccess(1, null);
        String text = null;
        long timestamp = -1;
        if (!checkAccess) {
            tokenException.setCallbackResult(false, "", 10002, "clipboard task is disabled");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenException);
                return;
            }
            return;
        }
        permissionHelper.fetchValue(1, null);
        // The read is bracketed by begin and end times in the shared clipboard stats.
        TokenTaskStats.getClipboardStats().mReadClipboardBegin = System.currentTimeMillis();
        ClipboardReader clipboardHelper = clipboardTokenManager.clipboardHelper;
        // Without a ClipboardReader, text stays null and the empty-text branch reports 10003.
        if (clipboardHelper != null) {
            ClipboardContent clipboardContent = clipboardHelper.readClipboard(true);
            text = clipboardContent.getText();
            timestamp = clipboardContent.timestamp;
        }
        TokenTaskStats.getClipboardStats().mReadClipboardEnd = System.currentTimeMillis();

        if (StringUtils.isEmpty(text)) {
            tokenException.setCallbackResult(false, "", 10003, "clipboard token is empty");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenException);
                return;
            }
            return;
        }

        permissionHelper.onError(text.toString());
        // Here config.timeoutMs bounds the character count; with the default 1000, a
        // 1001-character text fails with 10022.
        if (text.length() <= clipboardTokenManager.config.timeoutMs) {
            ShareSettings shareSettings = clipboardTokenManager.config;
            // When enabled is false the saved-text comparison is skipped and any text passes. When
            // it is true, text equal to the saved lastText is dropped.
            if (!shareSettings.enabled || !clipboardTokenManager.clipboardHelper.isSameAsLast(text)) {
                if (!emitter.isDisposed()) {
                    tokenException.result = true;
                    tokenException.tokenText = text;
                    tokenException.clipboardTs = timestamp;
                    emitter.onNext(tokenException);
                    emitter.onComplete();
                    return;
                }
                return;
            }

            clipboardTokenManager.isSameContent("");
            tokenException.setCallbackResult(false, text, 10004, "clipboard token set by self and ignore");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenException);
                return;
            }
            return;
        }
        tokenException.setCallbackResult(false, text, 10022, "clipboard token length more than limit");
        if (!emitter.isDisposed()) {
            emitter.onError(tokenException);
        }

    }

    public ClipboardTokenSource(ClipboardTokenManager obj) {
        this.owner = obj;
    }
}
