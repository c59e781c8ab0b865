/*
 * Opens the "token_config_pre" preferences for ShareConfigManager on a pool thread. Until it runs,
 * the manager's prefs is null, and loading or saving the JSON config skips storage.
 */
package app.clipboard;

import prefs.PreferenceHelper;

/**
 * 配置存储初始化任务实现
 */
public final class ConfigPrefsInitTask implements Runnable {

    public final ShareConfigManager owner;

    @Override
    public final void run() {
        ShareConfigManager shareConfigManager = owner;
        if (shareConfigManager.prefs == null) {
            shareConfigManager.prefs = PreferenceHelper.getSharedPreferences(shareConfigManager.context, "token_config_pre", 0);
        }
    }

    public ConfigPrefsInitTask(ShareConfigManager obj) {
        this.owner = obj;
    }
}
