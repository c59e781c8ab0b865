package com.kwai.imsdk;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import java.util.concurrent.TimeUnit;

import app.im.util.ImSchedulers;
import logging.Logger2;

/**
 *
 * 通过节流的 subject 触发聚合会话的更新
 *
 */
public class SubBizAggregateTrigger {
    public static final BizDispatcher<SubBizAggregateTrigger> FACTORY
            = new BizDispatcher<SubBizAggregateTrigger>() {
        @Override
        public SubBizAggregateTrigger create(String bizId) {
            return new SubBizAggregateTrigger(bizId);
        }
    };

    public io.reactivex.subjects.PublishSubject<UpdateRequest> updateSubject;
    public String bizType;

    /**
     * Requests pushed to updateSubject are throttled to at most one per interval, keeping the
     * latest, and are handled on the IM scheduler. An update that fails is logged and dropped; later
     * requests are still handled.
     */
    public SubBizAggregateTrigger(String bizType) {

        this.bizType = bizType;
        updateSubject = io.reactivex.subjects.PublishSubject.create();
        updateSubject
                .subscribeOn(ImSchedulers.IM)
                .throttleLatest(KwaiIMManagerInternal.globalConfig != null
                        ? KwaiIMManagerInternal.globalConfig.timeoutMillis : 0, TimeUnit.MILLISECONDS, ImSchedulers.IM)
                .doOnNext(new SubBizAggregateUpdater(this))
                .doOnError(Logger2::error)
                .retry()
                .subscribe();
    }

    /**
     * bizType picks the host store, subBiz picks the source store and the aggregate target, and
     * categoryId and sessionCategory pick the category filter.
     */
    public static class UpdateRequest {
        public String bizType;
        public String subBiz;
        public int sessionCategory;
        public int categoryId;
    }
}
