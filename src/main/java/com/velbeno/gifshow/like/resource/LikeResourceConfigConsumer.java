package com.velbeno.gifshow.like.resource;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "likeResourceConfig" section of the startup config. */
public class LikeResourceConfigConsumer extends StartupSectionConsumer {
    public LikeResourceConfigConsumer() {
        super("likeResourceConfig");
    }
}
