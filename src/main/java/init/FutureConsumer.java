package init;

import be3.b_2;
import de3.g_2;

import java.util.concurrent.RunnableFuture;

public final class FutureConsumer implements g_2 {
    public final RunnableFuture future;


    public FutureConsumer(RunnableFuture future) {
        this.future = future;
    }

    /**
     * The disposable is ignored; receiving it, which means subscription, triggers the future's
     * run.
     */
    @Override
    public final void accept(Object o) {
        b_2 disposable = (b_2) o;
        future.run();
    }
}
