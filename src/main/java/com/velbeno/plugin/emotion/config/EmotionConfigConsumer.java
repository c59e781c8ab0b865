package com.velbeno.plugin.emotion.config;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "emotionConfig" section of the startup config. */
public class EmotionConfigConsumer extends StartupSectionConsumer {
    public EmotionConfigConsumer() {
        super("emotionConfig");
    }
}
