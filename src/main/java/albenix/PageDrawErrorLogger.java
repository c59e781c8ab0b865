/*
 * Stateless RxJava error consumer, used through its shared INSTANCE, that logs a received
 * throwable at error level under the FpsMonitor tag unless PatchProxy handles the call first.
 */
package albenix;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

public final class PageDrawErrorLogger<T> implements Consumer<Throwable> {
    public static final PageDrawErrorLogger INSTANCE = new PageDrawErrorLogger();
    public PageDrawErrorLogger() {}

    @Override
    public void accept(Throwable it) {
        if (PatchProxy.applyVoidOneRefs(it, this, PageDrawErrorLogger.class, "1")) {
            return;
        }
        Log.e("FpsMonitor", "onFinishDraw error: ", it);
    }
}
