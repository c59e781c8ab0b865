// Stand-in for the Cronet-based network SDK's OkHttp interceptor, which sends calls through
// Cronet; without Cronet in this build the call goes on through OkHttp itself.
package com.kuaishou.aegon.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CronetInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
