package com.kwai.framework.ui.popupmanager;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "popupConfig" section of the startup config. */
public class PopupConfigConsumer extends StartupSectionConsumer {
    public PopupConfigConsumer() {
        super("popupConfig");
    }
}
