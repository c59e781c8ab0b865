/*
 * Static entry points for binding an Observable to a LifecycleOwner2 and for unbinding that owner.
 */
package ui.progress;

import io.reactivex.Observable;

public final class LifecycleBinder {
    public static void bindLifecycle(LifecycleOwner2 lifecycleOwner2, Observable observable) {
    }

    public static void unbindLifecycle(LifecycleOwner2 lifecycleOwner2) {
    }
}
