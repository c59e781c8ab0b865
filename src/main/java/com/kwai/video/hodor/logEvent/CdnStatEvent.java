/*
 * Pairs a data value of type T with a listener, and forwards a CDN callback to that listener
 * together with the data.
 */
package com.kwai.video.hodor.logEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.video.cache.AcCallBackInfo;

public class CdnStatEvent<T> {
    public T data;
    public OnCdnStatEventListener<T> listener;

    public CdnStatEvent(T data, OnCdnStatEventListener<T> listener) {
        this.data = data;
        this.listener = listener;

    }

    /**
     * Leaves data and listener null, so onCdnStatEvent does nothing until the public listener
     * field is assigned.
     */
    public CdnStatEvent() {

    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void onCdnStatEvent(AcCallBackInfo callBackInfo) {
        // A true result skips the listener call.
        if (PatchProxy.applyVoidOneRefs(callBackInfo, this, CdnStatEvent.class, "1")) {
            return;
        }

        if (listener != null) {
            listener.onCdnStatEvent(data, callBackInfo);
        }

    }

    public interface OnCdnStatEventListener<T> {
        void onCdnStatEvent(T data, AcCallBackInfo callBackInfo);
    }

}
