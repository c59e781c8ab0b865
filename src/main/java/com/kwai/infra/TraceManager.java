package com.kwai.infra;

import android.content.Context;

/**
 * Creates the trace segments of one service: each segment reports to the trace host when it is
 * committed. The trace config (the collecting domain) can be changed at run time.
 */
public class TraceManager {
    public final Context context;
    public final ITraceHost host;
    public volatile String config;
    public final String deviceId;
    public final String serviceName;

    TraceManager(Builder builder) {
        this.context = builder.context;
        this.host = builder.host;
        this.config = builder.config;
        this.deviceId = builder.deviceId;
        this.serviceName = builder.serviceName;
    }

    public void setTraceConfig(String config) {
        this.config = config;
    }

    public Segment createTrace(String bizName) {
        return new Segment(bizName, host);
    }

    public static class Builder {
        private final Context context;
        private final ITraceHost host;
        private final String config;
        private String deviceId;
        private String serviceName;

        public Builder(Context context, ITraceHost host, String config) {
            this.context = context;
            this.host = host;
            this.config = config;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public TraceManager build() {
            return new TraceManager(this);
        }
    }
}
