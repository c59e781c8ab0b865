/*
 * Hands a toast to ToastQueue under the queue lock, on the main thread. If the toast is already
 * current, its entry takes the new duration, the queue handler's callbacks for it are removed, and
 * the entry is dismissed. Otherwise the pending entry is updated or created. Then, when there is
 * no current entry or tryShow rejects it, current is cleared and showNext runs.
 */
package toast.impl;

public final class ToastQueueTask implements Runnable {

    public final ToastPopup toast;

    public final void run() {
        ToastPopup toast = this.toast;
        ToastQueue instance = ToastQueue.getInstance();
        int i = toast.builder.duration;
        ToastQueue.QueueToken queueToken = toast.queueToken;
        synchronized (instance.lock) {
            if (instance.isCurrent(queueToken)) {
                instance.current.duration = i;
                instance.handler.removeCallbacksAndMessages(instance.current);
                instance.dismissEntry(instance.current);
            } else {
                if (instance.isPending(queueToken)) {
                    instance.pending.duration = i;
                } else {
                    instance.pending = new ToastQueue.QueueEntry(i, queueToken, null);
                }
                if (instance.current == null || !instance.tryShow(instance.current, false)) {
                    instance.current = null;
                    instance.showNext();
                }
            }
        }
    }

    public ToastQueueTask(ToastPopup toast) {
        this.toast = toast;
    }
}
