package com.kwai.video.hodor.okhttp;

import com.kwai.video.hodor.ResponseNetworkInfo;

import okhttp3.Call;
import okhttp3.EventListener;

/** An OkHttp event listener that also receives the Hodor engine's network info when a request finishes. */
public abstract class HodorMetricsListener extends EventListener {
    public abstract void onHodorMetrics(Call call, ResponseNetworkInfo responseInfo);
}
