/*
 * doOnSubscribe hook that runs the given RunnableFuture on the subscribing thread, so its result
 * is ready before the Observable reads it; the Disposable argument is only cast.
 */
package history.cache;

import java.util.concurrent.RunnableFuture;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class HistoryTaskSubscriber implements Consumer {
    public final RunnableFuture task;

    public HistoryTaskSubscriber(RunnableFuture task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) {
        RunnableFuture runnableFuture = this.task;
        Disposable disposable = (Disposable) obj;
        runnableFuture.run();
    }
}
