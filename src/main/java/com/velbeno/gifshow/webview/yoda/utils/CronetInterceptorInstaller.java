/*
 * Adds a Cronet-backed interceptor to an OkHttp client builder before the client is built; the
 * interceptor is tagged with the ZT route type name and reports to a CronetRequestListener.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kuaishou.aegon.okhttp.CronetInterceptor;
import com.kwai.framework.model.router.RouteType;

import util.callback.ValueConsumer;

import okhttp3.OkHttpClient;

import network.CronetRequestListener;

public final class CronetInterceptorInstaller implements ValueConsumer<OkHttpClient.Builder> {
    public static final CronetInterceptorInstaller INSTANCE = new CronetInterceptorInstaller();

    @Override
    public final void accept(OkHttpClient.Builder builder) {
        CronetInterceptor cronetInterceptor = new CronetInterceptor(RouteType.ZT.mName);
        cronetInterceptor.requestListener = new CronetRequestListener();
        // addInterceptor registers it as an application interceptor, and every accept call adds
        // another instance.
        builder.addInterceptor(cronetInterceptor);
    }
}
