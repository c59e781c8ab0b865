package com.kwai.component.homepage_interface.startup;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "homepageStartupConfig" section of the startup config. */
public class HomepageStartupConfigConsumer extends StartupSectionConsumer {
    public HomepageStartupConfigConsumer() {
        super("homepageStartupConfig");
    }
}
