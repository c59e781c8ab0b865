package com.kwai.framework.httpdns;

import com.kwai.framework.init.InitModule;
import java.security.Security;

/** Sets how long resolved host names are kept, so the app's hosts are resolved again after a network change. */
public class DnsResolverInitModule extends InitModule {
    @Override
    public void execute() {
        Security.setProperty("networkaddress.cache.ttl", "60");
        Security.setProperty("networkaddress.cache.negative.ttl", "10");
    }
}
