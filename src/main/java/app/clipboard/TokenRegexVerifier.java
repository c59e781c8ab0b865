/*
 * Checks a candidate token before it is reported: an over-length token or one that fails the
 * configured regex becomes error 10009. A passing token is emitted unchanged, and a clipboard
 * token is first handed to statsReporter.setLastError.
 */
package app.clipboard;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import util.StringUtils;

/**
 * 校验token是否符合规则
 */

public final class TokenRegexVerifier implements ObservableOnSubscribe<ClipboardTokenManager.TokenException> {
    public final ClipboardTokenManager owner;
    public final ClipboardTokenManager.TokenException tokenInfo;

    public TokenRegexVerifier(ClipboardTokenManager owner, ClipboardTokenManager.TokenException tokenInfo) {
        this.owner = owner;
        this.tokenInfo = tokenInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<ClipboardTokenManager.TokenException> emitter) {
        boolean isValidLength = true;
        ClipboardTokenManager.TokenException tokenInfo = this.tokenInfo;
        ClipboardTokenManager owner = this.owner;
        // A max length of 0 or less disables the check. For example, with a max of 20, a
        // 25-character token fails.
        if (!StringUtils.isEmpty(tokenInfo.tokenText) && tokenInfo.mConfig != null && tokenInfo.mConfig.mTokenMaxLength > 0 && tokenInfo.tokenText.length() > tokenInfo.mConfig.mTokenMaxLength) {
            isValidLength = false;
        }
        if (!emitter.isDisposed()) {
            // A token already marked unsuccessful, or one with no config, also fails here, since
            // result and mConfig are checked alongside the regex.
            if (tokenInfo.result && tokenInfo.mConfig != null && isValidLength && owner.matchesRegex(tokenInfo.mConfig.mShareTokenRegex, tokenInfo.tokenText)) {
                // 保存本次匹配成功的token
                if (tokenInfo.mType == 1) {
                    owner.statsReporter.setLastError(tokenInfo.tokenText);
                }
                emitter.onNext(tokenInfo);
                emitter.onComplete();
            } else {
                // When the subscriber has disposed, neither branch runs, so tokenInfo is left
                // unchanged.
                tokenInfo.result = false;
                tokenInfo.errorCode = 10009;
                tokenInfo.errorMsg = "token not match regex";
                emitter.onError(tokenInfo);
            }
        }
    }
}
