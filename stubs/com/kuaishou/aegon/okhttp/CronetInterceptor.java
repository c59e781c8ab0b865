// Stand-in for the Cronet-based network SDK's OkHttp interceptor, which sends calls through
// Cronet; without Cronet in this build the call goes on through OkHttp itself.
package com.kuaishou.aegon.okhttp;

import java.io.IOException;

import com.kuaishou.aegon.AegonRequestFinishedInfo;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CronetInterceptor implements Interceptor {
    /** Told of each finished request. */
    public interface RequestListener {
        void onRequestFinished(AegonRequestFinishedInfo info);
    }

    /** The route (scene) the calls belong to. */
    public final String scene;
    public RequestListener requestListener;

    public CronetInterceptor() {
        this(null);
    }

    public CronetInterceptor(String scene) {
        this.scene = scene;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (requestListener != null) {
            AegonRequestFinishedInfo info = new AegonRequestFinishedInfo();
            info.url = chain.request().url().toString();
            requestListener.onRequestFinished(info);
        }
        return response;
    }
}
