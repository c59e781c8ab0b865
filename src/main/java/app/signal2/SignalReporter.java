/*
 * Collects search signals and uploads them in the background. An EventLogger obtained from
 * ServiceLocator maps a search event id into a list of signal maps. The MappingListener's success
 * callback wraps that list in a SignalUploadTask and submits it to an executor that is created on
 * first use. Its failure callback reports the error text through SearchReporter and
 * ExceptionReporter. The executor is read and written only under the reporter's own lock.
 */
package app.signal2;

import com.kwai.robust.PatchProxy;

import com.velbeno.gifshow.log.EventLogger;

import threads.ThreadPools;

import service.ServiceLocator;

import app.search.SearchReporter;

import logparam.LogParam;

import mapping.MappingListener;

import app.trace.exposure.ExceptionReporter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * 信号收集类
 */
public class SignalReporter {
    /**
     * Resolved once per reporter through ServiceLocator; if the returned service is not an
     * EventLogger, the cast throws ClassCastException during construction.
     */
    public final EventLogger logger = (EventLogger) ServiceLocator.get(1261527171);
    /**
     * Stays null until the first successful mapping.
     */
    public ExecutorService executor;


    public final MappingListener searchListener =
            new MappingListener() {
                /**
                 * 信号映射失败时记录日志并上报
                 */
                @Override
                public void onMappingFailure(String str) {
                    // getClass() here is the anonymous listener's class, not SignalReporter.
                    if (PatchProxy.applyVoidOneRefs(str, this, getClass(), "2")) {
                        return;
                    }

                    SearchReporter.reportUserSignalEvent("search signal onMappingFailure errorMsg " + str);
                    LogParam logParam = LogParam.newInstance();
                    logParam.putString("errorMsg", str);
                    // The failure is reported as a warning, with the message under "errorMsg" in
                    // the log parameters.
                    ExceptionReporter.doReport("search", "warning", "user_signal_mapping_fail", logParam.toJsonObject(), null, false);
                }

                /**
                 * 如果成功处理成信号，执行上报
                 */
                @Override
                public void onMappingSuccess(int i) {
                    // PatchProxy.isSupport is checked before the hook is tried, and the hook is
                    // skipped when it returns false.
                    if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(Integer.valueOf(i), this, getClass(), "1")) {
                        return;
                    }

                    // 建立信号
                    List<Map<String, Object>> mapSignals = SignalReporter.this.logger.mapSignals("SEARCH", i);

                    SearchReporter.reportUserSignalEvent("search signal onMappingSuccess = ");
                    ExceptionReporter.doReport("search", "info", "user_signal_mapping_succeed", null, null, false);

                    // 上传信号
                    SignalReporter reporter = SignalReporter.this;
                    // The task is built outside the lock, and an empty mapping result still gets a
                    // task, which SignalUploadTask ends early.
                    SignalUploadTask signalTask = new SignalUploadTask(mapSignals);

                    // Locking on the outer reporter means concurrent success callbacks create only
                    // one executor.
                    synchronized ( reporter ) {
                        // SignalReporter's PatchProxy hook can take over the whole creation and
                        // submission step.
                        if (!PatchProxy.applyVoidOneRefs(signalTask, reporter, SignalReporter.class, "2")) {
                            if (reporter.executor == null) {
                                reporter.executor = ThreadPools.create("SignalLogManager");
                            }
                            // submit returns a Future that is not kept, so an exception thrown
                            // inside the task is held in that Future and not rethrown here.
                            reporter.executor.submit(signalTask);
                        }
                    }
                }
            };

}
