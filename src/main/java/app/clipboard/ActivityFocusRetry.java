/*
 * Polls, once per received tick, for the host activity to become alive. When it is alive, the task
 * is posted onto the activity's decor view and polling stops. If it is not, the owner's pollCount
 * goes up, and polling also stops once that counter has reached 15.
 */
package app.clipboard;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * 轮询等待Activity可用后执行任务, 最多重试 15 次
 */
public final class ActivityFocusRetry implements Consumer {

    public final ClipboardTokenManager owner;
    public final Runnable task;

    @Override
    public final void accept(Object obj) {
        ClipboardTokenManager clipboardTokenManager = owner;
        Runnable runnable = task;
        Long l = (Long) obj;
        Activity activity = clipboardTokenManager.clipboardHost.getActivity();
        if (clipboardTokenManager.isActivityAlive(activity)) {
            activity.getWindow().getDecorView().post(runnable);
            clipboardTokenManager.cancelPolling();
            return;
        }
        int i = clipboardTokenManager.pollCount;
        // For example, at pollCount 14 a failed tick raises it to 15, and the next failed tick
        // cancels; this class never resets the counter.
        if (i < 15) {
            clipboardTokenManager.pollCount = i + 1;
        } else {
            clipboardTokenManager.cancelPolling();
        }
    }

    public ActivityFocusRetry(ClipboardTokenManager obj, Runnable runnable) {
        this.owner = obj;
        this.task = runnable;
    }
}
