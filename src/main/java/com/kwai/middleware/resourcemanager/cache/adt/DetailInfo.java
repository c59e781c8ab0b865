package com.kwai.middleware.resourcemanager.cache.adt;

/** The full record of a cached resource. */
public interface DetailInfo {
}
