package api;

import java.util.List;

import kotlin.jvm.functions.Function0;

import stage.ThreadStage;

/**
 * The page monitor's manual tracking calls: a page that the automatic hooks cannot follow reports
 * its own stages (init, create, view created, first frame, request end or failure, finish draw).
 */
public interface ManualTrackApi {
    /** The page's init time; 0 for now. */
    void trackInitManually(Object target, long time);

    /** Stops monitoring the page: its event is dropped unreported. */
    void stopTrackManually(Object target);

    void trackFirstFrameManually(Object target);

    void trackOnCreateManually(Object target);

    void trackOnViewCreatedManually(Object target);

    /** The page finished drawing at that time; 0 for now. */
    void trackFinishDrawManually(Object target, long time);

    void trackRequestFinishManually(Object target, boolean autoFinishDraw);

    void trackRequestFailManually(Object target, String reason);

    void registerPageInfoManually(Object target, String pageCode, String source);

    /** Gives the thread stages attached to the page when it finishes drawing. */
    void setThreadStageInvokerManually(Object target, Function0<List<ThreadStage>> invoker);
}
