/*
 * Runnable that carries result types and a tag until run. It then passes them to the wrapper
 * delegate's onResult.
 */
package app.netcheck;

import com.kuaishou.aegon.netcheck.NetcheckTaskListenerWrapper;

import java.util.EnumSet;

public final class NetcheckResultRunnable implements Runnable {

    public final NetcheckTaskListenerWrapper listener;
    /**
     * Held by reference and passed as is, so later changes to the set are visible when run
     * executes.
     */
    public final EnumSet types;
    public final String tag;

    public NetcheckResultRunnable(NetcheckTaskListenerWrapper listener, EnumSet types, String tag) {
        this.listener = listener;
        this.types = types;
        this.tag = tag;
    }

    @Override
    public final void run() {
        listener.delegate.onResult(types, tag);
    }
}
