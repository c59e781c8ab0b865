/*
 * Gives the host a chance to claim a detected token. If the owner's statsReporter accepts the
 * token's type, text and source, the token object is marked failed with code 10021 and emitted as
 * the error. Otherwise it is emitted unchanged and the stream completes. It runs as the first step
 * of TokenPipeline, through AppHandledStep.
 */
package app.clipboard;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import java.util.Objects;

/**
 * 处理口令检查实现
 */
public final class AppHandledCheck implements ObservableOnSubscribe {
    public final ClipboardTokenManager clipboardTokenManager;
    public final ClipboardTokenManager.TokenException tokenException;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        ClipboardTokenManager clipboardTokenManager = this.clipboardTokenManager;
        ClipboardTokenManager.TokenException tokenException = this.tokenException;
        Objects.requireNonNull(clipboardTokenManager);
        if (observableEmitter.isDisposed()) {
            return;
        }
        // A true result ends this token's pipeline. The TokenException itself is the Throwable, so
        // downstream handlers read the code and message from it.
        if (clipboardTokenManager.statsReporter.checkPermission(tokenException.mType, tokenException.tokenText, tokenException.tokenSource)) {
            tokenException.result = false;
            tokenException.errorCode = 10021;
            tokenException.errorMsg = "App handle token by self";
            observableEmitter.onError(tokenException);
            return;
        }
        observableEmitter.onNext(tokenException);
        observableEmitter.onComplete();
    }

    public AppHandledCheck(ClipboardTokenManager clipboardTokenManager, ClipboardTokenManager.TokenException tokenException) {
        this.clipboardTokenManager = clipboardTokenManager;
        this.tokenException = tokenException;
    }
}
