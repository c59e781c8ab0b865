/*
 * Adds a lifecycle observer to the given owner; when the owner is destroyed, the inherited
 * listener's onAbort is called, provided a listener has been set by then.
 */
package decor;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.talnelio.StageDecorators;

/** Drops the trace's open stages when its page is destroyed. */
public class CallbackDecor extends StageDecorators.StageDecorator {
    @Override
    public void attach(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                // No listener is set yet, so the destroy passes without an abort.
                if (listener != null) {
                    listener.onAbort();
                }
            }
        });
    }
}
