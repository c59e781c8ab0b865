/*
 * flatMap adapter that turns each TokenException into an Observable running SameClipboardCheck
 * against the owner's lastSource hash, so duplicate clipboard text ends the stream with 10023.
 */
package app.clipboard;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.Objects;

/**
 * 同一个粘贴板链接检查实现
 */
public final class SameClipboardStep implements Function {
    public final ClipboardTokenManager owner;

    @Override
    public final Object apply(Object obj) {
        ClipboardTokenManager clipboardTokenManager = owner;
        ClipboardTokenManager.TokenException tokenException = (ClipboardTokenManager.TokenException) obj;
        Objects.requireNonNull(clipboardTokenManager);
        return Observable.create(new SameClipboardCheck(clipboardTokenManager, tokenException));
    }

    public SameClipboardStep(ClipboardTokenManager obj) {
        this.owner = obj;
    }
}
