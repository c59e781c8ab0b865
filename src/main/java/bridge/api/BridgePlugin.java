package bridge.api;

import com.kwai.framework.init.InitModule;

/** The bridge center as a plugin: whether it is on, and the init module that starts it. */
public interface BridgePlugin {
    InitModule createInitModule();

    boolean isEnabled();
}
