/*
 * Builds LogCache entries fixed at level E and subtype CA, with no throwable.
 */
package com.kwai.adclient.kscommerciallogger;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LogCacheFactory {
    public static LogCache create(String tag, String message, Object[] args) {
        Object result = PatchProxy.applyThreeRefs(tag, message, args, null, LogCacheFactory.class, "9");
        // Any result other than the PatchProxyResult.class sentinel is returned in place of the
        // normally built entry.
        if (result != PatchProxyResult.class) {
            return (LogCache) result;
        }
        return new LogCache(LogCache.LogLevel.E, LogCache.SubType.CA, tag, message, null, args);
    }
}
