/*
 * Builds a type 3 TokenException from token text supplied by the caller or, when refresh is set,
 * fetched from clipboardHost for the given tokenSource. It emits an error when access is denied
 * (10002) or the text is empty (10019); otherwise it emits the token once and completes.
 */
package app.clipboard;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import util.StringUtils;

public final class TokenTextTask implements ObservableOnSubscribe<ClipboardTokenManager.TokenException> {
    public final ClipboardTokenManager owner;
    public final String tokenSource;
    public final boolean refresh;
    public final String tokenText;

    public TokenTextTask(ClipboardTokenManager owner, String tokenSource, boolean refresh, String tokenText) {
        this.owner = owner;
        this.tokenSource = tokenSource;
        this.refresh = refresh;
        this.tokenText = tokenText;
    }

    @Override
    public void subscribe(ObservableEmitter<ClipboardTokenManager.TokenException> emitter) {
        ClipboardTokenManager owner = this.owner;
        final String tokenSource = this.tokenSource;
        String tokenText = this.tokenText;
        ClipboardTokenManager.TokenException tokenInfo = owner.new TokenException(3);
        tokenInfo.tokenSource = tokenSource;
        // The access check runs before any fetch, so a disabled source never calls fetchValue.
        if (!owner.clipboardHost.checkAccess(3, tokenSource)) {
            tokenInfo.setCallbackResult(false, "", 10002, "token text task is disabled, tokenSource is " + tokenSource);
            if (!emitter.isDisposed()) {
                emitter.onError(tokenInfo);
            }
            return;
        }
        if (refresh) {
            // With refresh set, the fetched value replaces the constructor's text even if the
            // fetch returns empty, which then leads to error 10019.
            tokenText = owner.clipboardHost.fetchValue(3, tokenSource);
        }

        if (StringUtils.isEmpty(tokenText)) {
            tokenInfo.setCallbackResult(false, "", 10019, "token text is empty");
            if (!emitter.isDisposed()) {
                emitter.onError(tokenInfo);
            }
            return;
        }
        // If the subscriber has disposed, success is dropped silently without marking tokenInfo as
        // a result.
        if (emitter.isDisposed()) {
            return;
        }
        tokenInfo.result = true;
        tokenInfo.tokenText = tokenText;
        emitter.onNext(tokenInfo);
        emitter.onComplete();
    }
}
