package com.velbeno.gifshow.util.resource;

import cdnconfig.ResponseData;

/** The CDN resource config last received, parsed; null until one arrives. */
public final class ResourceConfigManager {
    public static volatile ResponseData cdnConfig;

    private ResourceConfigManager() {
    }
}
