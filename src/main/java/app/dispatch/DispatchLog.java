/*
 * Holds one process-wide log of DispatchInfo entries in a synchronizedList wrapped around a
 * BoundedLinkedQueue of 50, so writers on several threads share a list that keeps only the newest
 * 50.
 */
package app.dispatch;

import com.kwai.component.taskdispatcher.logger.data.DispatchInfo;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchLog {
    public static final DispatchLog INSTANCE = new DispatchLog();
    public static final List<DispatchInfo> queue;

    static {
        // Single calls lock the wrapper, but iterating queue still needs a synchronized block on
        // it, as with any Collections.synchronizedList.
        List<DispatchInfo> synchronizedList = Collections.synchronizedList(new BoundedLinkedQueue(50));
        Intrinsics.checkNotNullExpressionValue(synchronizedList, "Collections.synchronized…ityQueue(MAX_QUEUE_SIZE))");
        queue = synchronizedList;
    }
}
