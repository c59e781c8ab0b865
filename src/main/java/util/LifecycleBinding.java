package util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/** Adds an observer to, or removes it from, the lifecycle of an owner that is still alive. */
public final class LifecycleBinding {
    private LifecycleBinding() {
    }

    public static void bind(LifecycleObserver observer, WeakReference<LifecycleOwner> ownerRef) {
        LifecycleOwner owner = ownerRef != null ? ownerRef.get() : null;
        if (owner != null && observer != null) {
            owner.getLifecycle().addObserver(observer);
        }
    }

    public static void unbind(LifecycleObserver observer, WeakReference<LifecycleOwner> ownerRef) {
        LifecycleOwner owner = ownerRef != null ? ownerRef.get() : null;
        if (owner != null && observer != null) {
            owner.getLifecycle().removeObserver(observer);
        }
    }
}
