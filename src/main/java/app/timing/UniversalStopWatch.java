/*
 * Extends StopWatch so that each start, lap and stop also calls LuaNativeUtil, keyed by the task,
 * inference and stopwatch ids fixed at construction. Each override runs the base StopWatch
 * behaviour first and then the native call. The returned TimeRange therefore always comes from the
 * base watch.
 */
package app.timing;

import cn.vimfung.luascriptcore.LuaNativeUtil;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.utils.StopWatch;

import kotlin.jvm.internal.Intrinsics;

public class UniversalStopWatch extends StopWatch {
    public final String taskId;
    public final String inferenceId;
    public final String stopWatchId;

    @Override
    public void start() {
        // A hook that handles the call skips both the base start and the native notice.
        if (PatchProxy.applyVoid(null, this, UniversalStopWatch.class, "1")) {
            return;
        }
        super.start();
        // The native start follows the base start, so the local watch is already running when it
        // is reported.
        LuaNativeUtil.safelyStartUniversalStopWatch(taskId, inferenceId, stopWatchId);
    }

    @Override
    public TimeRange lap(String tag) {
        Object lapResult = PatchProxy.applyOneRefs(tag, this, UniversalStopWatch.class, "3");
        if (lapResult != PatchProxyResult.class) {
            return (TimeRange) lapResult;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The range is captured before the native lap call and returned unchanged.
        TimeRange r = super.lap(tag);
        LuaNativeUtil.safelyLapUniversalStopWatch(taskId, inferenceId, stopWatchId, tag);
        return r;
    }

    @Override
    public TimeRange stop(String tag) {
        Object lapResult = PatchProxy.applyOneRefs(tag, this, UniversalStopWatch.class, "2");
        if (lapResult != PatchProxyResult.class) {
            return (TimeRange) lapResult;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Same order as lap: the base stop produces the range, then the native side is told with
        // the same tag.
        TimeRange r = super.stop(tag);
        LuaNativeUtil.safelyStopUniversalStopWatch(taskId, inferenceId, stopWatchId, tag);
        return r;
    }

    public UniversalStopWatch(String taskId, String inferenceId, String stopWatchId) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(inferenceId, "inferenceId");
        // All three ids must be non-null; they are passed to every native call.
        Intrinsics.checkNotNullParameter(stopWatchId, "stopWatchId");
        this.taskId = taskId;
        this.inferenceId = inferenceId;
        this.stopWatchId = stopWatchId;
    }

}
