/*
 * Keeps retry state per string key in three maps: a weak reference to the pop's builder, the
 * IntervalTimer currently scheduled, and how many attempts RetryTask has made. schedule merges the
 * pop's RetryPolicy with the global RetryConfig. It then either starts a timer whose RetryTask
 * rebuilds and shows the pop, or, when retries are off, used up or the builder is gone, drops the
 * key and calls the builder listener's onDismiss(null). onBackground and onForeground stop and
 * resume every timer while keeping them. remove, discard and release tear entries down.
 */
package app.popup3;

import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import config.ConfigProvider;
import pop.PopBuilder;
import retry.RetryConfig;
import retry.RetryPolicy;
import timer.IntervalTimer;
import tk.TkPopBuilder;

public class RetryManager implements RetryController {

    /**
     * Weak, so a retry entry does not keep a builder alive. Once the builder is collected,
     * schedule finds null and drops the key.
     */
    public final Map<String, WeakReference<PopBuilder>> builderRefs = new LinkedHashMap();

    /**
     * Holds at most one timer per key, because schedule cancels any existing timer before starting
     * a new one.
     */
    public final Map<String, IntervalTimer> retryTasks = new LinkedHashMap();

    /**
     * Incremented by RetryTask.run. schedule and cancelTask keep it, and only remove, discard and
     * release clear it, so the limit counts every attempt made for a key.
     */
    public final Map<String, Integer> retryCounts = new LinkedHashMap();

    @Override
    public void onBackground() {
        if (PatchProxy.applyVoid(null, this, RetryManager.class, "7")) {
            return;
        }
        for (IntervalTimer timer : this.retryTasks.values()) {
            if (timer != null) {
                timer.stop();
            }
        }
    }

    @Override
    public void onForeground() {
        if (PatchProxy.applyVoid(null, this, RetryManager.class, "6")) {
            return;
        }
        for (IntervalTimer timer : this.retryTasks.values()) {
            if (timer != null) {
                timer.resume();
            }
        }
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(null, this, RetryManager.class, "5")) {
            return;
        }
        for (IntervalTimer timer : this.retryTasks.values()) {
            if (timer != null) {
                timer.stop();
            }
        }
        this.retryTasks.clear();
        // The values are copied first, because clearBuilder removes entries from builderRefs while
        // this loop walks them.
        Iterator<WeakReference<PopBuilder>> it = new ArrayList<>(builderRefs.values()).iterator();
        while (it.hasNext()) {
            Object obj = it.next().get();
            // Only TkPopBuilder entries are cleared through clearBuilder by their own getKey(),
            // which notifies their listeners. The rest are dropped silently by the clear that
            // follows.
            TkPopBuilder tkBuilder = obj instanceof TkPopBuilder ? (TkPopBuilder) obj : null;
            if (tkBuilder != null) {
                clearBuilder(tkBuilder.getKey());
            }
        }
        this.builderRefs.clear();
        this.retryCounts.clear();
    }

    @Override
    public void remove(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, RetryManager.class, "4")) {
            return;
        }
        IntervalTimer timer = this.retryTasks.get(key);
        if (timer != null) {
            timer.stop();
        }
        this.retryTasks.remove(key);
        this.builderRefs.remove(key);
        this.retryCounts.remove(key);
    }

    @Override
    public void clearBuilder(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, RetryManager.class, "2")) {
            return;
        }
        WeakReference<PopBuilder> weakReference = this.builderRefs.get(key);
        if (weakReference != null) {
            PopBuilder builder = weakReference.get();
            if (builder != null) {
                PopupListener listener = builder.getListener();
                if (listener != null) {
                    // Listeners must accept a null pop here.
                    listener.onDismiss(null);
                }
            }
        }
        this.builderRefs.remove(key);
    }

    @Override
    public void discard(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, RetryManager.class, "3")) {
            return;
        }
        IntervalTimer timer = this.retryTasks.get(key);
        if (timer != null) {
            timer.stop();
        }
        this.retryTasks.remove(key);
        // Going through clearBuilder means the builder's listener gets onDismiss(null).
        clearBuilder(key);
        this.retryCounts.remove(key);
    }

    /**
     * Stops and forgets the timer only; the builder reference and the count stay.
     */
    public final void cancelTask(String key) {
        IntervalTimer timer;
        if (PatchProxy.applyVoidOneRefs(key, this, RetryManager.class, "9") || (timer = this.retryTasks.get(key)) == null) {
            return;
        }
        timer.stop();
        this.retryTasks.remove(key);
    }

    @Override
    public void schedule(String key, RetryPolicy policy, PopBuilder context) {
        if (PatchProxy.applyVoidThreeRefs(key, policy, context, this, RetryManager.class, "1")) {
            return;
        }
        // The reference is stored before any check, so the failure paths below can still notify
        // the listener through clearBuilder.
        this.builderRefs.put(key, new WeakReference(context));
        if (PatchProxy.applyVoidTwoRefs(key, policy, this, RetryManager.class, "8")) {
            return;
        }
        // Cancelling first ensures rescheduling never leaves an earlier timer running.
        cancelTask(key);
        // Positive values of the pop's own policy override the global config.
        RetryConfig cfg = ConfigProvider.get(RetryConfig.class);
        int newRetryTimes = cfg != null ? cfg.getRetryTimes() : 0;
        int retryTimes = policy != null ? policy.getRetryTimes() : 0;
        // Example: config gives 3 times and 5000 for the interval, and the policy gives 0 times
        // and 2000. The result is 3 times every 2000.
        if (retryTimes > 0) {
            newRetryTimes = retryTimes;
        }
        long newRetryInterval = cfg != null ? cfg.getRetryInterval() : 0L;
        long retryInterval = policy != null ? policy.getRetryInterval() : 0L;
        if (retryInterval > 0) {
            newRetryInterval = retryInterval;
        }
        // If either value ends up zero or below, for example with no config and no policy,
        // retrying is treated as off.
        if (newRetryInterval <= 0 || newRetryTimes <= 0) {
            cancelTask(key);
            clearBuilder(key);
            return;
        }
        Integer num = this.retryCounts.get(key);
        int count = num != null ? num.intValue() : 0;
        // Example: with 3 allowed times, a count of 3 stops the retries and notifies the listener.
        if (count >= newRetryTimes) {
            cancelTask(key);
            clearBuilder(key);
            return;
        }
        WeakReference<PopBuilder> weakReference = this.builderRefs.get(key);
        PopBuilder builder = weakReference != null ? weakReference.get() : null;
        if (builder == null) {
            cancelTask(key);
            clearBuilder(key);
        } else {
            this.retryTasks.put(key, new IntervalTimer(newRetryInterval, new RetryTask(this, key, builder)));
            IntervalTimer timer = this.retryTasks.get(key);
            if (timer != null) {
                timer.start();
            }
        }
    }
}
