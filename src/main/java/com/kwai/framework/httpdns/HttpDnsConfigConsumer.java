package com.kwai.framework.httpdns;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "httpDnsConfig" section of the startup config. */
public class HttpDnsConfigConsumer extends StartupSectionConsumer {
    public HttpDnsConfigConsumer() {
        super("httpDnsConfig");
    }
}
