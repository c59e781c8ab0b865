/*
 * Lifecycle observer that detaches a first-screen tracker's render listener from its player when
 * the owner is destroyed. Only onDestroy does work; the other callbacks fall through to the
 * interface's empty defaults, so start, resume, pause and stop leave the listener attached.
 */
package com.kuaishou.live.playeradapter.statistics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;

import live.stats.FirstScreenTracker;

public final class FirstScreenLogHandler$1 implements DefaultLifecycleObserver {
    public final FirstScreenTracker $tracker;

    public FirstScreenLogHandler$1(FirstScreenTracker firstScreenTracker) {
        this.$tracker = firstScreenTracker;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        // A PatchProxy result of true means the call was handled there, and the listener is then
        // not removed here.
        if (PatchProxy.applyVoidOneRefs(owner, this, FirstScreenLogHandler$1.class, "1")) {
            return;
        }
        FirstScreenTracker tracker = this.$tracker;
        if (!PatchProxy.applyVoid(null, tracker, FirstScreenTracker.class, "3")) {
            // Removing on destroy stops the player from calling back into the tracker after the
            // owner is gone.
            tracker.player.removeRenderListener(tracker.renderListener);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }
}
