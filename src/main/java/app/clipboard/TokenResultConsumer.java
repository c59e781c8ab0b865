/*
 * Side-effect consumer that logs the detected token text and stores it in the shared
 * AtomicReference, from which the success and fail handlers later read the text they report.
 */
package app.clipboard;

import app.share5.ShareSdkLogger;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 记录识别到的剪贴板口令
 */
public final class TokenResultConsumer implements Consumer {

    public final AtomicReference resultRef;

    @Override
    public final void accept(Object obj) {
        AtomicReference atomicReference = this.resultRef;
        ClipboardTokenManager.TokenException tokenException = (ClipboardTokenManager.TokenException) obj;
        ShareSdkLogger.logInfo(" found clipboard:" + tokenException.tokenText);
        atomicReference.set(tokenException.tokenText);
    }

    public TokenResultConsumer(AtomicReference atomicReference) {
        this.resultRef = atomicReference;
    }
}
