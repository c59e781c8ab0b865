/*
 * Runs one POI query request: validates parameters, marks it running, arms a timeout timer and
 * records start timing and statistics. Failure, from cancel or from the timer's
 * PoiTimeoutObserver, goes through notifyError, which clears running, disposes the timer, reports
 * the elapsed time and calls the callback. The running flag is the shared guard: start does
 * nothing while it is set, and cancel and the timeout do nothing once it is cleared. The timer
 * runs on a background scheduler, which is why running, disposable and timing are volatile.
 */
package poi;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.kwai.poi.api.constants.PoiErrorInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import schedulers.RxSchedulers;
import poicallback.PoiQueryCallback;
import textutil.StringUtils2;
import poiquery.PoiQueryParams;
import poiutil.PoiLogger;
import poiutil.PoiParamValidator;
import poiutil.PoiStatsReporter;

import java.util.concurrent.TimeUnit;

public abstract class PoiQueryTask implements PoiRequest {
    @NonNull
    public PoiQueryParams queryParams;
    @NonNull
    public PoiQueryCallback callback;
    @NonNull
    public PoiRequestConfig config;
    /**
     * Cleared, not disposed, by notifyError, so the same container can hold subscriptions again
     * after a later start.
     */
    @NonNull
    public CompositeDisposable subscriptions;
    @NonNull
    public volatile PoiQueryTiming timing;

    /**
     * Stays false after a rejected start, so a request that failed validation can be started
     * again.
     */
    public volatile boolean running;
    /**
     * Subscription of the current timeout timer, set by PoiTimeoutObserver.onSubscribe; null
     * before the first timer subscribes.
     */
    public volatile Disposable disposable;

    @Override
    public boolean isStarted() {
        return running;
    }

    @Override
    public void start() {
        if (PatchProxy.applyVoid(null, this, PoiQueryTask.class, "1")) {
            return;
        }
        if (running) {
            return;
        }
        // Timing is cleared before any check, so a rejected start leaves zeros rather than values
        // from an earlier run.
        timing.startTime = 0;
        timing.firstResultTime = 0;
        timing.durationMillis = 0;
        // A disabled config fails with PARAMS_ERROR, skipping validation, logging and statistics.
        if (!config.enabled) {
            PoiErrorInfo error = PoiErrorInfo.PARAMS_ERROR;
            callback.onFailure(error.getErrCode(), error.getErrMsg());
            return;
        }
        PoiQueryParams queryParams = this.queryParams;
        //校验查询参数是否符合基本规范
        Object resultWithString = PatchProxy.applyOneRefs(queryParams, null, PoiParamValidator.class, "1");

        PoiErrorInfo errorInfo;
        // Order of checks: a PatchProxy result wins; then an empty poiBiz or subPoiBiz gives
        // BIZ_PARAM_ERROR; then searchMode 0 with an empty keyword gives KEYWORD_PARAM_ERROR;
        // anything else passes, so searchMode 1 with an empty keyword is accepted.
        if (resultWithString != PatchProxyResult.class) {
            errorInfo = (PoiErrorInfo) resultWithString;
        } else if (StringUtils2.isEmpty(queryParams.getPoiBiz())
                || StringUtils2.isEmpty(queryParams.getSubPoiBiz())) {
            errorInfo = PoiErrorInfo.BIZ_PARAM_ERROR;
        } else {
            PoiQueryParams.SubQueryInfo subQueryInfo = queryParams.getSubQueryInfo();
            if (subQueryInfo.searchMode == 0 &&
                    StringUtils2.isEmpty(subQueryInfo.keyword)) {
                errorInfo = PoiErrorInfo.KEYWORD_PARAM_ERROR;
            } else {
                errorInfo = null;
            }
        }
        // A rejected query still reports a start event carrying the error code, then fails through
        // the callback directly, since nothing is running or timed yet.
        if (errorInfo != null) {
            PoiQueryTiming errorTiming = timing;
            int errCode = errorInfo.getErrCode();
            if (!PatchProxy.isSupport(PoiQueryTiming.class) || !PatchProxy.applyVoidOneRefs(errCode, errorTiming, PoiQueryTiming.class, "2")) {
                PoiLogger.log("onPoiQueryParamsError: poiBiz=" + errorTiming.queryParams.getPoiBiz() + ", subPoiBiz=" + errorTiming.queryParams.getSubPoiBiz());
                PoiStatsReporter.reportQueryStart(errorTiming.queryParams.getPoiBiz(), errorTiming.queryParams.getSubPoiBiz(),
                        errorTiming.queryParams.getSubQueryInfo().getQueryType(), errorTiming.queryParams.getSubQueryInfo().getQueryLabel(), errCode);
            }
            callback.onFailure(errorInfo.getErrCode(), errorInfo.getErrMsg());
            return;
        }
        // Set before the timer is armed, so a timeout that fires at once still finds the request
        // running.
        running = true;

        // Only the first successful start copies mode and tag into the config; later starts keep
        // those values even if the parameters differ.
        if (!config.initialized) {
            config.mode = queryParams.mode;
            config.tag = queryParams.tag;
            config.initialized = true;
        }

        // An earlier timer still held in disposable is disposed first.
        startTimeoutTimer(queryParams.timeoutSeconds);

        if (!PatchProxy.applyVoidOneRefs(this.queryParams, this, PoiQueryTask.class, "2")) {
            PoiQueryTiming startTiming = timing;
            if (!PatchProxy.applyVoid(null, startTiming, PoiQueryTiming.class, "3")) {
                String queryType = startTiming.queryParams.getSubQueryInfo().getQueryType();
                if (!PatchProxy.applyVoidOneRefs(queryType, startTiming, PoiQueryTiming.class, "4")) {
                    PoiLogger.log("onPoiQueryStart: poiBiz=" + startTiming.queryParams.getPoiBiz() + ", subPoiBiz="
                            + startTiming.queryParams.getSubPoiBiz() + ", queryType=" + queryType);
                    // GD and API record the start time and report a start event. GD_API records
                    // its start point without a start event, so its duration counts from this start.
                    switch (queryType) {
                        case "GD":
                        case "API": {
                            startTiming.startTime = System.currentTimeMillis();
                            String poiBiz = startTiming.queryParams.getPoiBiz();
                            String subPoiBiz = startTiming.queryParams.getSubPoiBiz();
                            String queryLabel = startTiming.queryParams.getSubQueryInfo().getQueryLabel();
                            PoiQueryParams params = startTiming.queryParams;
                            int paramErrorCode = 0;
                            // These checks only set the error code sent with the start event and
                            // never stop the request; a nearby search with latitude -180.0 reports
                            // the LATLON_PARAM_ERROR code but keeps running.
                            Object validateResult = PatchProxy.applyOneRefs(params, null, PoiParamValidator.class, "2");
                            if (validateResult != PatchProxyResult.class) {
                                paramErrorCode = ((Number) validateResult).intValue();
                            } else if ("nearby".equals(params.getSearchType()) && (params.latitude == -180.0 || params.longitude == -180.0)) {
                                // 经纬度为 -180 时视为参数错误
                                paramErrorCode = PoiErrorInfo.LATLON_PARAM_ERROR.getErrCode();
                            } else if ("city".equals(params.getSearchType()) && StringUtils2.isEmpty(params.getSubQueryInfo().city)) {
                                paramErrorCode = PoiErrorInfo.CITY_PARAM_ERROR.getErrCode();
                            }
                            PoiStatsReporter.reportQueryStart(poiBiz, subPoiBiz, queryType, queryLabel, paramErrorCode);
                            break;
                        }
                        case "GD_API":
                            startTiming.startTime = System.currentTimeMillis();
                            startTiming.firstResultTime = startTiming.startTime;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void cancel() {
        if (PatchProxy.applyVoid(null, this, PoiQueryTask.class, "7")) {
            return;
        }
        // Cancel reports a failure only while the request is running, so the callback receives
        // at most one failure.
        if (!running) {
            return;
        }
        notifyError(PoiErrorInfo.CANCEL_ERROR.getErrCode(), PoiErrorInfo.CANCEL_ERROR.getErrMsg());
        PoiLogger.log("poi request canceled");
    }

    /**
     * Ends a request with the given error: unless PatchProxy takes over, it clears running,
     * disposes the timer and clears subscriptions, then reports elapsed time by query type and
     * tells the callback. cancel and PoiTimeoutObserver call it only while running.
     */
    public void notifyError(int errorCode, String errorMsg) {
        if (PatchProxy.isSupport(PoiQueryTask.class) && PatchProxy.applyVoidTwoRefs(errorCode, errorMsg, this, PoiQueryTask.class, "4")) {
            return;
        }
        if (!PatchProxy.applyVoid(null, this, PoiQueryTask.class, "8")) {
            // Clearing running first makes a later cancel or timeout return early.
            running = false;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            subscriptions.clear();
        }
        PoiQueryTiming failureTiming = timing;
        if (!PatchProxy.isSupport(PoiQueryTiming.class)
                || !PatchProxy.applyVoidTwoRefs(Boolean.FALSE, errorCode, failureTiming, PoiQueryTiming.class, "5")) {
            String queryType = failureTiming.queryParams.getSubQueryInfo().getQueryType();
            if (!PatchProxy.isSupport(PoiQueryTiming.class)
                    || !PatchProxy.applyVoidThreeRefs(queryType, Boolean.FALSE, errorCode, failureTiming, PoiQueryTiming.class, "6")) {
                PoiLogger.log("onPoiQueryStart: poiBiz=" + failureTiming.queryParams.getPoiBiz() + ", subPoiBiz="
                        + failureTiming.queryParams.getSubPoiBiz() + ", queryType=" + queryType
                        + ", success=false, errorCode=" + errorCode);
                // Duration counts from startTime set in start; a GD request started at 1000 ms and
                // failing at 1450 ms reports 450. Query types other than GD, API and GD_API report
                // nothing here.
                long currentTimeMillis = System.currentTimeMillis();
                long duration = currentTimeMillis - failureTiming.startTime;
                switch (queryType) {
                    case "GD":
                    case "API":
                        failureTiming.durationMillis = duration;
                        PoiStatsReporter.reportQueryResult(failureTiming.queryParams.getPoiBiz(), failureTiming.queryParams.getSubPoiBiz(),
                                queryType, failureTiming.queryParams.getSubQueryInfo().getQueryLabel(), false, errorCode, duration, 0L);
                        break;
                    case "GD_API": {
                        // GD_API also reports the time since firstResultTime as a second duration;
                        // GD and API pass 0 there, and only they store durationMillis.
                        long gdApiDuration = currentTimeMillis - failureTiming.firstResultTime;
                        PoiStatsReporter.reportQueryResult(failureTiming.queryParams.getPoiBiz(), failureTiming.queryParams.getSubPoiBiz(),
                                queryType, failureTiming.queryParams.getSubQueryInfo().getQueryLabel(), false, errorCode, duration, gdApiDuration);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // The callback is reached even when PatchProxy takes over the reporting above.
        callback.onFailure(errorCode, errorMsg);
    }

    /**
     * Arms a one-shot timeout: the NoopObserver source never emits, so after timeoutSeconds the
     * timeout operator signals an error to PoiTimeoutObserver on a background scheduler.
     */
    private void startTimeoutTimer(long timeoutSeconds) {
        if (PatchProxy.isSupport(PoiQueryTask.class) && PatchProxy.applyVoidOneRefs(timeoutSeconds, this, PoiQueryTask.class, "6")) {
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Observable.create(NoopObserver.INSTANCE)
                  .timeout(timeoutSeconds, TimeUnit.SECONDS)
                  .subscribeOn(RxSchedulers.background())
                  .observeOn(RxSchedulers.background())
                  .subscribe(new PoiTimeoutObserver(this));
    }

    @Override
    public String getBizName() {
        Object result = PatchProxy.apply(null, this, PoiQueryTask.class, "9");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Tag copied from the query parameters on the first successful start.
        return config.tag;
    }

    @Override
    public int getSubBizType() {
        Object result = PatchProxy.apply(null, this, PoiQueryTask.class, "10");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Mode copied at the same point as the tag.
        return config.mode;
    }
}
