/*
 * Stateless RxJava error consumer, used through its shared INSTANCE, that logs any throwable at
 * error level under the FpsMonitor tag unless PatchProxy reports the call as handled.
 */
package albenix;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

public final class FinishDrawErrorLogger<T> implements Consumer<Throwable> {
    public static final FinishDrawErrorLogger INSTANCE = new FinishDrawErrorLogger();
    public FinishDrawErrorLogger() {}

    @Override
    public void accept(Throwable it) {
        if (PatchProxy.applyVoidOneRefs(it, this, FinishDrawErrorLogger.class, "1")) {
            return;
        }
        Log.e("FpsMonitor", "onFinishDraw error: ", it);
    }
}
