package com.kwai.component.uiconfig.homeslideplay;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "homeSlidePlayConfig" section of the startup config. */
public class HomeSlidePlayConfigConsumer extends StartupSectionConsumer {
    public HomeSlidePlayConfigConsumer() {
        super("homeSlidePlayConfig");
    }
}
