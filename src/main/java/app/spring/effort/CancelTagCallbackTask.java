/*
 * A Runnable bound to one tag when it is built; when run, it settles that tag's entry in the
 * shared Spring instance's callback map and does nothing if no entry exists.
 */
package app.spring.effort;

import com.kwai.lib.Spring;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelTagCallbackTask implements Runnable {
    public final String tag;

    public CancelTagCallbackTask(String tag) {
        this.tag = tag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String tag = this.tag;
        Intrinsics.checkNotNullParameter(tag, "$tag");
        Spring spring = Spring.INSTANCE;
        // Removes the pending callback for the tag and reports it as not completed
        if (spring.getCallbacks().containsKey(tag)) {
            // The callback is removed before it is invoked, so running the task twice calls it at
            // most once.
            Function1<Boolean, Unit> callback = (Function1) spring.getCallbacks().remove(tag);
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }
}
