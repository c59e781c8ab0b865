/*
 * Holds shared static startup state: two thread-safe task lists and two receiver slots.
 */
package init;

import android.content.BroadcastReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InitQueues {
    /**
     * Each single call on these lists is synchronized, but iterating over one needs a synchronized
     * block on the list itself.
     */
    public final static List<Runnable> pendingTasks = Collections.synchronizedList(new ArrayList<Runnable>());

    public final static List<Runnable> delayedTasks = Collections.synchronizedList(new ArrayList<Runnable>());

    public static volatile BroadcastReceiver foregroundReceiver = null;

    public static volatile BroadcastReceiver backgroundReceiver = null;


}
