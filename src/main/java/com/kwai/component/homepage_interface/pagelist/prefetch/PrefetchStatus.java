package com.kwai.component.homepage_interface.pagelist.prefetch;

/** The stages a feed page prefetch at one position goes through, as the prefetch status manager records them. */
public enum PrefetchStatus {
    TRY_PREFETCH,
    ABORT_PREFETCH,
    ABORT_PREFETCH_BY_CONFIG,
    START,
    SUCCESS,
    FAIL
}
