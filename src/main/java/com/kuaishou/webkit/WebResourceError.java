package com.kuaishou.webkit;

/**
 * Why a resource failed to load.
 */
public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
