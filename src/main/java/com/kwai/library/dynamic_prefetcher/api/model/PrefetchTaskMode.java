package com.kwai.library.dynamic_prefetcher.api.model;

/** How a prefetch task fetches a video: HLS segments, a manifest, one of several source URLs, or unknown. */
public enum PrefetchTaskMode {
    UNKNOWN,
    HLS_MODE,
    MANIFEST_MODE,
    MULTI_SOURCE_MODE
}
