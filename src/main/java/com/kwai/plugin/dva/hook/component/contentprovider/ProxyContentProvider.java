/*
 * Keeps one shared map from an authority string to a provider instance. Registering under an
 * authority already present replaces the earlier provider, and looking up an authority never
 * registered returns null.
 */
package com.kwai.plugin.dva.hook.component.contentprovider;

import android.content.ContentProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The content providers of loaded plugins that the host's proxy provider serves, by authority. */
public class ProxyContentProvider {
    private static final ProxyContentProvider INSTANCE = new ProxyContentProvider();

    /**
     * ConcurrentHashMap lets registration and lookup run on different threads, and it rejects null
     * authorities and null providers.
     */
    public final Map<String, ContentProvider> providers = new ConcurrentHashMap<>();

    public static ProxyContentProvider getInstance() {
        return INSTANCE;
    }

    public void registerContentProvider(String authorities, ContentProvider provider) {
        providers.put(authorities, provider);
    }

    public ContentProvider getContentProvider(String authorities) {
        return providers.get(authorities);
    }
}
