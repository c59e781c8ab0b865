package com.kwai.component.menudot.startup;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "menuDotStartupConfig" section of the startup config. */
public class MenuDotStartupConfigConsumer extends StartupSectionConsumer {
    public MenuDotStartupConfigConsumer() {
        super("menuDotStartupConfig");
    }
}
