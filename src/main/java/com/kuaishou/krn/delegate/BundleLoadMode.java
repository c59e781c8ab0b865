package com.kuaishou.krn.delegate;

/** Where a KRN page takes its bundle from when it loads. */
public enum BundleLoadMode {
    /** The installed bundle. */
    LOCAL,
    /** A newer bundle from the update server when there is one, else the installed bundle. */
    REMOTE_FIRST
}
