package popup.api;

import android.content.res.Configuration;

/**
 * 监听 Configuration 改变
 */
public interface ConfigurationListener {
    /**
     * 配置改变
     */
    void onConfigurationChanged(Configuration newConfig);
}
