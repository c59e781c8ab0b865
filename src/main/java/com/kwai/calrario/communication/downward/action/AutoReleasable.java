/*
 * Ties an action observer's registration to a Lifecycle. The constructor subscribes the object to
 * the lifecycle, and when the lifecycle reaches destroy, release unregisters the action for its id
 * and unsubscribes. Released state is simply a null action, so a manual release followed by
 * destroy does the work only once. A null action passed to the constructor counts as already
 * released from the start.
 */
package com.kwai.calrario.communication.downward.action;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;

import app.action.ActionRegistration;

import app.action.dispatch.ActionId;
import app.action.dispatch.ActionObserverImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 自动解除注册
 */
public final class AutoReleasable implements ActionRegistration, DefaultLifecycleObserver {
    public final ActionId<?> actionId;
    public final Lifecycle lifecycle;

    /**
     * Non-null means still registered; release clears it, and isReleased reads nothing else.
     */
    public ActionObserverImpl action;

    public AutoReleasable(ActionObserverImpl action, ActionId<?> actionId, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        Intrinsics.checkNotNullParameter(lifecycle, "lifeCycle");
        this.action = action;
        this.actionId = actionId;
        this.lifecycle = lifecycle;
        // Subscribing here is what lets onDestroy trigger release without the caller keeping this
        // object and calling release itself.
        this.lifecycle.addObserver(this);
    }


    @Override
    public boolean isReleased() {
        return action == null;
    }

    @Override
    public void release() {
        if(PatchProxy.applyVoid(null, this, AutoReleasable.class, "2")) {
            return;
        }
        // Makes repeat calls, such as a manual release followed by the destroy callback, return
        // without unregistering twice.
        if(isReleased()) {
            return;
        }
        if (action != null) {
            action.unregister(actionId);
        }
        // The action is cleared first, so isReleased is already true when the observer is removed
        // and any later release call returns early.
        action = null;
        lifecycle.removeObserver(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * The only lifecycle callback with its own behaviour; the other overrides just forward to the
     * interface defaults.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, AutoReleasable.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        release();
    }
}
