/*
 * Finishes the start-up config request for one token check and feeds its outcome to an Observable
 * emitter. On success the config is saved in the manager's configHolder, attached to the token
 * info and emitted; on failure a saved config with a share-token regex is reused, otherwise the
 * info fails with the server's code or 10011. Both paths first clear the start-up mark for the
 * token type, even when the emitter is already disposed.
 */
package app.clipboard;

import com.kwai.middleware.azeroth.network.AzerothResponseException;
import network.ResponseCallback;
import io.reactivex.ObservableEmitter;
import sharedialog.ShowConfig;
import util.StringUtils;

public class TokenStartUpCallback implements ResponseCallback<ShowConfig> {
    public final ClipboardTokenManager.TokenException tokenInfo;
    public final ClipboardTokenManager owner;
    public final ObservableEmitter<ClipboardTokenManager.TokenException> emitter;

    public TokenStartUpCallback(ClipboardTokenManager owner, ClipboardTokenManager.TokenException tokenInfo, ObservableEmitter<ClipboardTokenManager.TokenException> emitter) {
        this.owner = owner;
        this.tokenInfo = tokenInfo;
        this.emitter = emitter;
    }
    @Override public void onSuccess(ShowConfig response) {
        ShowConfig rsp = response;
        ClipboardTokenManager.TokenException tokenInfo = this.tokenInfo;
        ClipboardTokenManager owner = this.owner;
        ObservableEmitter emitter = this.emitter;
        owner.markStartUp(tokenInfo.mType, false);
        if (emitter.isDisposed()) {
            return;
        }
        // A missing body or config fails the info as 10010; nothing is saved, so the previous
        // config stays.
        if (rsp == null || rsp.mConfig == null) {
            tokenInfo.result = false;
            tokenInfo.errorCode = 10010;
            tokenInfo.errorMsg = "StartUpResponse data null";
            emitter.onError(tokenInfo);
            return;
        }
        owner.configHolder.saveConfig(rsp.mConfig);
        tokenInfo.mConfig = rsp.mConfig;
        emitter.onNext(tokenInfo);
        emitter.onComplete();
    }

    @Override public void onFailure(Throwable throwable) {
        ClipboardTokenManager.TokenException tokenInfo = this.tokenInfo;
        ClipboardTokenManager owner = this.owner;
        ObservableEmitter emitter = this.emitter;
        owner.markStartUp(tokenInfo.mType, false);
        if (emitter.isDisposed()) {
            return;
        }
        // StartUp失败时，若已有正则表达式配置则继续使用以前的配置
        if (!StringUtils.isEmpty(owner.configHolder.getConfig().mShareTokenRegex)) {
            tokenInfo.mConfig = owner.configHolder.getConfig();
            emitter.onNext(tokenInfo);
            emitter.onComplete();
            return;
        }
        Throwable throwable2 = throwable;
        // Server errors pass their own code and message through; any other throwable becomes
        // 10011.
        if (throwable2 instanceof AzerothResponseException) {
            AzerothResponseException error = (AzerothResponseException) throwable2;
            tokenInfo.errorCode = error.mErrorCode;
            tokenInfo.errorMsg = error.mErrorMessage;
        } else {
            tokenInfo.errorCode = 10011;
            tokenInfo.errorMsg = "StartUpResponse response wrong";
        }
        tokenInfo.result = false;
        emitter.onError(tokenInfo);
    }
}
