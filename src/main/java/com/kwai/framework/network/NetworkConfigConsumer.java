package com.kwai.framework.network;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "networkConfig" section of the startup config. */
public class NetworkConfigConsumer extends StartupSectionConsumer {
    public NetworkConfigConsumer() {
        super("networkConfig");
    }
}
