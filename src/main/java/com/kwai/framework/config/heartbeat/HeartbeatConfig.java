package com.kwai.framework.config.heartbeat;

import com.kwai.framework.config.ConfigBase;

import config.HeartbeatResponse;
import startup.ConfigSupplier;

/** The heartbeat section of the server's config: keeps the latest heartbeat answer (key config version, next interval). */
public class HeartbeatConfig extends ConfigBase<HeartbeatResponse> {
    public static volatile HeartbeatResponse sLatest;

    public HeartbeatConfig() {
        super(ConfigSupplier.INSTANCE);
    }

    @Override
    public void consume(HeartbeatResponse response) {
        sLatest = response;
    }
}
