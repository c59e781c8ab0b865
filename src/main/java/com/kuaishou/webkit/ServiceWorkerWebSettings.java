/*
 * Sets and reads the service-worker settings in pairs: the cache mode, content access, file access
 * and whether network loads are blocked.
 */
package com.kuaishou.webkit;

/**
 * Settings of the service workers.
 */
public abstract class ServiceWorkerWebSettings {
    public abstract void setCacheMode(int mode);

    public abstract int getCacheMode();

    public abstract void setAllowContentAccess(boolean allow);

    public abstract boolean getAllowContentAccess();

    public abstract void setAllowFileAccess(boolean allow);

    public abstract boolean getAllowFileAccess();

    public abstract void setBlockNetworkLoads(boolean flag);

    public abstract boolean getBlockNetworkLoads();
}
