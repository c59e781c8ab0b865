/*
 * Builds an authority string from the app's package name, unless a patch result replaces it.
 */
package proxy;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class ProxyAuthority {

    public static String getAuthority(Context context) {
        Object result = PatchProxy.applyOneRefs(context, (Object) null, ProxyAuthority.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // For example, package com.example.app gives com.example.app.proxy.provider.
        return context.getPackageName() + ".proxy.provider";
    }
}
