package com.kwai.middleware.resourcemanager.cache.adt;

/** The short record of a cached resource. */
public interface SimpleInfo {
}
