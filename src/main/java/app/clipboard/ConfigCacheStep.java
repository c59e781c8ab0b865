/*
 * Supplies the startup configuration for a token. It attaches the owner's cached config when the
 * token regex is present and either the settings are inactive or the config was saved less than 30
 * seconds ago. Otherwise it requests a fresh config and hands the emitter to TokenStartUpCallback.
 */
package app.clipboard;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import request.RequestHelper;
import util.StringUtils;

/**
 * 优先使用缓存的启动配置, 缺失或过期时重新请求
 */
public final class ConfigCacheStep implements ObservableOnSubscribe {
    public final ClipboardTokenManager owner;
    public final ClipboardTokenManager.TokenException event;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        ClipboardTokenManager clipboardTokenManager = this.owner;
        ClipboardTokenManager.TokenException tokenException = this.event;

        // For example, with active settings and a config saved 12 s ago, 12000 < 30000, so the
        // cached copy is used; saved 45 s ago, it goes to the network request. With inactive
        // settings the age is ignored, and fetchConfig refreshes the cache in the background.
        if (!StringUtils.isEmpty(clipboardTokenManager.configHolder.getConfig().mShareTokenRegex)
                && (!clipboardTokenManager.config.isActive() || System.currentTimeMillis() - clipboardTokenManager.configHolder.getConfig().mSaveTimeStamp < 30000)) {
            tokenException.mConfig = clipboardTokenManager.configHolder.getConfig();
            if (!clipboardTokenManager.config.isActive()) {
                clipboardTokenManager.configHolder.fetchConfig();
            }
            clipboardTokenManager.markStartUp(tokenException.mType, false);
            if (observableEmitter.isDisposed()) {
                return;
            }
            observableEmitter.onNext(tokenException);
            observableEmitter.onComplete();
            return;
        }
        RequestHelper.request(new TokenStartUpCallback(clipboardTokenManager, tokenException, observableEmitter), clipboardTokenManager.config.getDefaultVersion(), "1.14.0.4");
    }

    public ConfigCacheStep(ClipboardTokenManager clipboardTokenManager, ClipboardTokenManager.TokenException tokenException) {
        this.owner = clipboardTokenManager;
        this.event = tokenException;
    }
}
