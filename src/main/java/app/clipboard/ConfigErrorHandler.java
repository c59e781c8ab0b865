/*
 * Error consumer for ShareConfigManager.fetchConfig: on any failure the manager falls back to the
 * JSON config kept in its preferences.
 */
package app.clipboard;

import io.reactivex.functions.Consumer;

/**
 * 配置错误处理实现
 */
public final class ConfigErrorHandler implements Consumer {

    public final ShareConfigManager owner;

    @Override
    public final void accept(Object obj) {
        ShareConfigManager shareConfigManager = owner;
        Throwable th = (Throwable) obj;
        shareConfigManager.loadConfigFromPrefs();
    }

    public ConfigErrorHandler(ShareConfigManager obj) {
        this.owner = obj;
    }
}
