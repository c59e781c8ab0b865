package com.velbeno.gifshow.comment.config;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "commentConfig" section of the startup config. */
public class CommentConfigConsumer extends StartupSectionConsumer {
    public CommentConfigConsumer() {
        super("commentConfig");
    }
}
