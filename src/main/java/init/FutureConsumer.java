/*
 * When accept is called, it casts the argument to Disposable, which throws ClassCastException for
 * any other type, and then runs the wrapped future on the calling thread.
 */
package init;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.RunnableFuture;

public final class FutureConsumer implements Consumer {
    public final RunnableFuture future;


    public FutureConsumer(RunnableFuture future) {
        this.future = future;
    }

    @Override
    public final void accept(Object o) {
        Disposable disposable = (Disposable) o;
        future.run();
    }
}
