/*
 * Plugin contract that exposes the initialization config for bridging.
 */
package app.bridge3;

import com.kwai.framework.init.InitConfig;

import plugin.Plugin;

public interface BridgePlugin extends Plugin {
    InitConfig getInitConfig();
}
