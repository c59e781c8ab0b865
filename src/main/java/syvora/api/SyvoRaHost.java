/*
 * Plugin contract that supplies init config, a logging flag and a pre-launch hook.
 */
package syvora.api;

import com.kwai.framework.init.InitConfig;

import plugin.Plugin;

public interface SyvoRaHost extends Plugin {

    InitConfig getInitConfig();

    boolean isLogEnabled();

    void prepareLaunch();
}
