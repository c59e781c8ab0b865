/*
 * Rejects a token whose text has the same MD5 as the last accepted one, failing with code 10023.
 * Otherwise it records the new hash in the owner's lastSource and passes the token on. Because
 * lastSource lives on the owner, the check carries state across pipeline runs.
 */
package app.clipboard;

import app.share5.Md5Util;
import app.share5.ShareSdkLogger;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import java.util.Objects;

/**
 * 粘贴板内容校验实现
 * 检查是否同一个粘贴板链接
 */
public final class SameClipboardCheck implements ObservableOnSubscribe {
    public final ClipboardTokenManager owner;
    public final ClipboardTokenManager.TokenException event;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        ClipboardTokenManager clipboardTokenManager = this.owner;
        ClipboardTokenManager.TokenException tokenException = this.event;
        Objects.requireNonNull(clipboardTokenManager);
        if (observableEmitter.isDisposed()) {
            return;
        }
        String md5 = Md5Util.md5Hex(tokenException.tokenText);
        if (md5.equals(clipboardTokenManager.lastSource)) {
            ShareSdkLogger.logInfo("is same clipboard call md5 matched md5:" + md5 + " token:" + tokenException.tokenText);
            tokenException.result = false;
            tokenException.errorCode = 10023;
            tokenException.errorMsg = "clipboard is same";
            observableEmitter.onError(tokenException);
            return;
        }
        ShareSdkLogger.logInfo("is same clipboard call md5 not match md5:" + clipboardTokenManager.lastSource + "new md5 is:" + md5 + " token:" + tokenException.tokenText);
        // lastSource changes only when a text passes. So text A passes, a second A fails, and a
        // later B passes and replaces the stored hash.
        clipboardTokenManager.lastSource = md5;
        observableEmitter.onNext(tokenException);
        observableEmitter.onComplete();
    }

    public SameClipboardCheck(ClipboardTokenManager obj, ClipboardTokenManager.TokenException tokenException) {
        this.owner = obj;
        this.event = tokenException;
    }
}
