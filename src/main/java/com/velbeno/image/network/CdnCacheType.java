package com.velbeno.image.network;

/** Whether the CDN answered an image from its cache (X-Ks-Cache). */
public enum CdnCacheType {
    UNKNOWN,
    HIT,
    MISS
}
