package com.kwai.feature.api.feed.home.bubble;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "homeBubbleConfig" section of the startup config. */
public class HomeBubbleConfigConsumer extends StartupSectionConsumer {
    public HomeBubbleConfigConsumer() {
        super("homeBubbleConfig");
    }
}
