package com.velbeno.gifshow.model;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "modelConfig" section of the startup config. */
public class ModelConfigConsumer extends StartupSectionConsumer {
    public ModelConfigConsumer() {
        super("modelConfig");
    }
}
