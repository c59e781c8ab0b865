package com.kwai.framework.debuglog;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "debugLogConfig" section of the startup config. */
public class DebugLogConfigConsumer extends StartupSectionConsumer {
    public DebugLogConfigConsumer() {
        super("debugLogConfig");
    }
}
