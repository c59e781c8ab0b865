/*
 * Creates RTLogCache entries: createDefault uses type CE with a fixed rate of 1.0, and
 * createWithRate uses type CEWR with the caller's rate. Each first asks PatchProxy for a
 * replacement and returns it whenever it is not the PatchProxyResult.class sentinel.
 */
package com.kwai.adclient.kscommerciallogger;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class RTLogCacheFactory {
    public static RTLogCache createDefault(String name, String value) {
        Object result = PatchProxy.applyTwoRefs(name, value, null, RTLogCacheFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (RTLogCache) result;
        }
        return new RTLogCache(RTLogCache.CacheType.CE, 1.0f, name, value);
    }

    public static RTLogCache createWithRate(float rate, String name, String value) {
        // Unlike createDefault, this method checks isSupport before applying, and skips the apply
        // call entirely when that check fails.
        if (PatchProxy.isSupport(RTLogCacheFactory.class)) {
            Object result = PatchProxy.applyThreeRefs(rate, name, value, null, RTLogCacheFactory.class, "3");
            if (result != PatchProxyResult.class) {
                return (RTLogCache) result;
            }
        }
        return new RTLogCache(RTLogCache.CacheType.CEWR, rate, name, value);
    }
}
