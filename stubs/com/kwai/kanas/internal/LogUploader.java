package com.kwai.kanas.internal;

import app.evmero.upload.EvmeroHeaderParams;
import app.evmero.upload.UploadSubscriber;

import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kwai.kanas.upload.response.KanasLogResponse;

import io.reactivex.Observable;

/** Stand-in for the Kanas log SDK's uploader: one batch per call, posted to the log URL. */
public final class LogUploader {
    public final String url;

    public LogUploader(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public Observable<KanasLogResponse> upload(ClientLog.BatchReportEvent batch) {
        return Observable.create(new UploadSubscriber(this, batch, new EvmeroHeaderParams()));
    }
}
