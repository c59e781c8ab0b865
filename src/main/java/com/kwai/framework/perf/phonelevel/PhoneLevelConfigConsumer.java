package com.kwai.framework.perf.phonelevel;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "phoneLevelConfig" section of the startup config. */
public class PhoneLevelConfigConsumer extends StartupSectionConsumer {
    public PhoneLevelConfigConsumer() {
        super("phoneLevelConfig");
    }
}
