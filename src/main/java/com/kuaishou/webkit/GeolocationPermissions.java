package com.kuaishou.webkit;

import java.util.Set;

/**
 * The web view's store of geolocation permissions, by origin.
 */
public abstract class GeolocationPermissions {
    public abstract void allow(String origin);

    public abstract void clear(String origin);

    public abstract void clearAll();

    public abstract void getOrigins(ValueCallback<Set<String>> callback);

    public abstract void getAllowed(String origin, ValueCallback<Boolean> callback);
}
