/*
 * Logs the URL of each request the Cronet interceptor reports finished, under the CronetRequest
 * tag.
 */
package network;

import com.kuaishou.aegon.AegonRequestFinishedInfo;
import com.kuaishou.aegon.okhttp.CronetInterceptor;

import logging.Logger2;

/** Logs each request the Cronet interceptor finished. */
public final class CronetRequestListener implements CronetInterceptor.RequestListener {
    @Override
    public void onRequestFinished(AegonRequestFinishedInfo info) {
        Logger2.info("CronetRequest", "finished: " + info.url);
    }
}
