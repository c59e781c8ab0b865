package com.kwai.robust;

/**
 * Sentinel of the hot-patch check. The apply* methods of PatchProxy return this class object when
 * no patch takes over a method, and callers then run their own body.
 */
public final class PatchProxyResult {

    private PatchProxyResult() {
    }
}
