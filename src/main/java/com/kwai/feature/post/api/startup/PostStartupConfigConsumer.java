package com.kwai.feature.post.api.startup;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "postStartupConfig" section of the startup config. */
public class PostStartupConfigConsumer extends StartupSectionConsumer {
    public PostStartupConfigConsumer() {
        super("postStartupConfig");
    }
}
