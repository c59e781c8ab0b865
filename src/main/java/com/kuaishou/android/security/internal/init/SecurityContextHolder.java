/*
 * Interface the security SDK's start-up calls on its plugin manager. initPlugin turns a spec, a
 * registry helper and the app key into plugin state and may fail with KSException. getService
 * looks up a service by its interface type.
 */
package com.kuaishou.android.security.internal.init;

import android.content.Context;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.plugin.PluginRegistry;
import com.kuaishou.android.security.internal.plugin.PluginSet;

/** What the security SDK's start-up needs from its plugin manager. */
public interface SecurityContextHolder {
    PluginSet getPluginState();

    PluginSet initPlugin(Context context, PluginSet spec, PluginRegistry helper, String secAppKey, Object... params) throws KSException;

    <T> T getService(Class<T> clazz);

    PluginRegistry getBundleHelper();

    Context getContext();
}
