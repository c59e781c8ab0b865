/*
 * Adapts AppHandledCheck for flatMap: each TokenException coming down the pipeline becomes a new
 * Observable that either re-emits it or fails with code 10021.
 */
package app.clipboard;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.Objects;

/**
 * 处理口令检查实现
 */
public final class AppHandledStep implements Function {

    public final ClipboardTokenManager owner;

    @Override
    public final Object apply(Object obj) {
        ClipboardTokenManager clipboardTokenManager = owner;
        ClipboardTokenManager.TokenException tokenException = (ClipboardTokenManager.TokenException) obj;
        Objects.requireNonNull(clipboardTokenManager);
        return Observable.create(new AppHandledCheck(clipboardTokenManager, tokenException));
    }

    public AppHandledStep(ClipboardTokenManager obj) {
        this.owner = obj;
    }
}
