package com.kwai.bridge.common;

/**
 * The common bridge implementation that owns the shake listener and the download consumers; its
 * members are written as their callers come into the build.
 */
public class CommonBridgeImpl {
}
