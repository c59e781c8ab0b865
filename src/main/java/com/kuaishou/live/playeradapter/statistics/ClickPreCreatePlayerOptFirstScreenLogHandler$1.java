/*
 * Lifecycle observer that flushes a click pre-create tracker's first-screen data once the owner
 * has resumed and the tracker is ready. Only onResume has its own logic; the other callbacks call
 * the interface's default, empty implementations. The done flag keeps the flush to a single call
 * per tracker along this path.
 */
package com.kuaishou.live.playeradapter.statistics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;

import live.stats.ClickPreCreateTracker;
import live.stats.FirstScreenTracker;

public final class ClickPreCreatePlayerOptFirstScreenLogHandler$1 implements DefaultLifecycleObserver {
    /**
     * Tracker supplied at construction; its resumed, ready and done flags are read and written in
     * onResume.
     */
    public final ClickPreCreateTracker $tracker;

    public ClickPreCreatePlayerOptFirstScreenLogHandler$1(ClickPreCreateTracker clickPreCreateTracker) {
        this.$tracker = clickPreCreateTracker;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
        // If PatchProxy reports the call handled, none of the tracker logic below runs.
        if (PatchProxy.applyVoidOneRefs(owner, this, ClickPreCreatePlayerOptFirstScreenLogHandler$1.class, "1")) {
            return;
        }
        ClickPreCreateTracker clickPreCreateTracker = this.$tracker;
        // resumed is set before the check and stays set even when ready is still false and nothing
        // flushes.
        clickPreCreateTracker.resumed = true;
        if (!PatchProxy.applyVoid(null, clickPreCreateTracker, ClickPreCreateTracker.class, "2") && clickPreCreateTracker.resumed && clickPreCreateTracker.ready) {
            // done is read before flushing and set only after it, so a later resume with ready
            // still true finds done set and skips the flush.
            if (!PatchProxy.applyVoid(null, clickPreCreateTracker, FirstScreenTracker.class, "2") && !clickPreCreateTracker.done.get()) {
                clickPreCreateTracker.flusher.flush();
                clickPreCreateTracker.done.set(true);
            }
        }
    }
}
