package com.kwai.framework.switchs;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "switchesConfig" section of the startup config. */
public class SwitchesConfigConsumer extends StartupSectionConsumer {
    public SwitchesConfigConsumer() {
        super("switchesConfig");
    }
}
