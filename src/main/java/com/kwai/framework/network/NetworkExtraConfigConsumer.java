package com.kwai.framework.network;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "networkExtraConfig" section of the startup config. */
public class NetworkExtraConfigConsumer extends StartupSectionConsumer {
    public NetworkExtraConfigConsumer() {
        super("networkExtraConfig");
    }
}
