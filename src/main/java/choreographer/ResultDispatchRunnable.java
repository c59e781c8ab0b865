/*
 * This is the deferred half of postCallback. When run, it makes sure the Choreographer exists,
 * tries to queue the wrapped runnable with the cached reflected method, and reports the outcome to
 * the listener.
 */
package choreographer;

public final class ResultDispatchRunnable implements Runnable {
    public final Runnable runnable;
    public final ChoreographerHelper.ResultListener listener;

    public ResultDispatchRunnable(Runnable runnable, ChoreographerHelper.ResultListener listener) {
        this.runnable = runnable;
        this.listener = listener;
    }

    @Override
    public final void run() {
        boolean success;

        Runnable r = this.runnable;
        ChoreographerHelper.ResultListener l = this.listener;
        ChoreographerHelper.initChoreographer();
        success = ChoreographerHelper.tryPostCallback(ChoreographerHelper.postCallbackMethod, r);
        // A null listener is allowed, and then the outcome is dropped. onSuccess means only that
        // the runnable was queued, not that it has run.
        if (l != null) {
            if (success) {
                l.onSuccess();
            } else {
                l.onFailure();
            }

        }
    }
}
