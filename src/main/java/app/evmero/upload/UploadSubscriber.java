/*
 * Observable source for one batch upload. Each subscription posts the batch event to the
 * uploader's URL with the given header params and asks for a KanasLogResponse body. An
 * UploadResponseCallback then turns the outcome into signals on that subscriber's emitter.
 */
package app.evmero.upload;

import io.reactivex.ObservableEmitter;

import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kwai.kanas.internal.EventData;
import com.kwai.kanas.internal.LogUploader;
import com.kwai.kanas.upload.response.KanasLogResponse;

import java.util.Objects;

import httpparams.BaseHeaderParams;

public final class UploadSubscriber implements io.reactivex.ObservableOnSubscribe {
    public final ClientLog.BatchReportEvent event;
    /**
     * Holds the header params handed to the post call.
     */
    public final BaseHeaderParams callback;
    public final LogUploader uploader;

    public UploadSubscriber(LogUploader logUploader, ClientLog.BatchReportEvent batchReportEvent, BaseHeaderParams requestParams) {
        this.uploader = logUploader;
        this.event = batchReportEvent;
        this.callback = requestParams;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        LogUploader logUploader = this.uploader;
        ClientLog.BatchReportEvent batchReportEvent = this.event;
        BaseHeaderParams requestParams = this.callback;
        Objects.requireNonNull(logUploader);
        EventData.getApiClient().post(logUploader.url, batchReportEvent, requestParams, KanasLogResponse.class, new UploadResponseCallback(logUploader, observableEmitter));
    }
}
