package com.kwai.feature.post.api.startup;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "postExtraConfig" section of the startup config. */
public class PostExtraConfigConsumer extends StartupSectionConsumer {
    public PostExtraConfigConsumer() {
        super("postExtraConfig");
    }
}
