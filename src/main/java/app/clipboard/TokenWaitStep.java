/*
 * flatMap adapter for step 3 of TokenPipeline. It runs TokenRegexVerifier for each token and fails
 * with a TimeoutException if no item arrives within 5 seconds.
 */
package app.clipboard;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 口令格式校验实现
 */
public final class TokenWaitStep implements Function {
    public final ClipboardTokenManager owner;

    @Override
    public final Object apply(Object obj) {
        ClipboardTokenManager clipboardTokenManager = owner;
        ClipboardTokenManager.TokenException tokenException = (ClipboardTokenManager.TokenException) obj;
        Objects.requireNonNull(clipboardTokenManager);
        return Observable.create(new TokenRegexVerifier(clipboardTokenManager, tokenException)).timeout(5L, TimeUnit.SECONDS);
    }

    public TokenWaitStep(ClipboardTokenManager obj) {
        this.owner = obj;
    }
}
