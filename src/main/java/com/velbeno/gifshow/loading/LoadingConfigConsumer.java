package com.velbeno.gifshow.loading;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "loadingConfig" section of the startup config. */
public class LoadingConfigConsumer extends StartupSectionConsumer {
    public LoadingConfigConsumer() {
        super("loadingConfig");
    }
}
