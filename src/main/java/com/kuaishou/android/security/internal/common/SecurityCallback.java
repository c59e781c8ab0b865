package com.kuaishou.android.security.internal.common;

/** Callback handed to a plugin check. */
public interface SecurityCallback {
}
