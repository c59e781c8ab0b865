package testing;

import android.app.QueuedWork;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test host clears QueuedWork's pending writes and finishers between tests. An apply() that the app runs on a
 * worker thread at that moment (a sync's cursor, say) leaves a finisher whose write is gone, and the next apply()
 * waits for it forever: the Rx computation thread that runs it never takes another task, and IM sends given to that
 * thread are lost for the rest of the run. The host's apply() runs the pending writes itself before it returns, so
 * no finisher is kept here.
 */
@Implements(QueuedWork.class)
public class ShadowQueuedWork {

    @Implementation
    protected static void addFinisher(Runnable finisher) {
    }
}
