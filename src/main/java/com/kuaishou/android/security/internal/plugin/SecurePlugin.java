package com.kuaishou.android.security.internal.plugin;

/** Marks an interface served by the security SDK's native plugin. */
public interface SecurePlugin {
}
