package com.velbeno.gifshow.topic;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "topicConfig" section of the startup config. */
public class TopicConfigConsumer extends StartupSectionConsumer {
    public TopicConfigConsumer() {
        super("topicConfig");
    }
}
