/*
 * Abstract base for a live scene that reaches its context, fragment manager and lifecycle owner
 * through a SceneHost and toggles business items through a SceneBizManager. enableBiz and
 * disableBiz flip bits in the manager's visibleBits and schedule a coalesced refresh, while
 * refreshBizManager runs a pending refresh at once. A lifecycle observer forwards start, resume,
 * pause and stop to every entry of bizItems in list order. sceneHost and bizManager must be set
 * before these methods run, since they are dereferenced without null checks.
 */
package com.kuaishou.live.rt.scene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import ui.host.PresenterLifecycle;
import sceneapi.SceneInterface;
import sceneapi.SceneState;
import app.live.service.ServiceManager;
import scenestate.SceneBinder;
import scenestate.SceneLifecycleOwner;

public abstract class LiveScene<T> implements SceneInterface {

    /**
     * Supplies the Android objects a scene needs; getLifecycleOwner, getContext, findDialogByTag
     * and showDialog all read through it.
     */
    public interface SceneHost {
        @NonNull
        Context getContext();

        @NonNull
        ViewGroup getParentView();

        @NonNull
        LayoutInflater getLayoutInflater();

        @NonNull
        FragmentManager getFragmentManager();

        @NonNull
        LifecycleOwner getLifecycleOwner();
    }

    public SceneLifecycleOwner sceneState;

    public ServiceManager presenter;

    public SceneState bizState;

    public SceneInterface sceneListener;

    public SceneBinder sceneBinder;

    public SceneHost sceneHost;

    public int sceneIndex;

    /**
     * Holds the visibility bits and pending-refresh flag that enableBiz, disableBiz and
     * refreshBizManager act on.
     */
    public SceneBizManager bizManager;

    /**
     * Items receive lifecycle calls from lifecycleObserver in the order they appear in this list.
     */
    public final List<PresenterLifecycle> bizItems = new ArrayList<>();

    public abstract void onSceneInit();

    public abstract List<PresenterLifecycle> createBizItems(T prev);

    public abstract SceneLifecycleOwner createSceneState();

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Most methods here open with this guard: a PatchProxy result other than the
        // PatchProxyResult sentinel is returned in place of the method's own result.
        Object apply = PatchProxy.apply(null, this, LiveScene.class, "12");
        if (apply != PatchProxyResult.class) {
            return (LifecycleOwner) apply;
        }

        return sceneHost.getLifecycleOwner();
    }

    @Override
    public final Context getContext() {
        Object apply = PatchProxy.apply(null, this, LiveScene.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Context) apply;
        }

        return sceneHost.getContext();
    }

    @Override
    public void refreshBizManager() {
        if (PatchProxy.applyVoid(null, this, LiveScene.class, "10")) {
            return;
        }

        SceneBizManager manager = bizManager;
        // The inner guard lets PatchProxy take over the manager's part separately;
        // assertMainThread throws a RuntimeException when called off the main thread.
        if (!PatchProxy.applyVoid(null, manager, SceneBizManager.class, "5")) {
            SceneBizManager.assertMainThread();
            // Run a pending refresh right away instead of waiting for the posted one.
            if (manager.refreshPending) {
                manager.dispatchRefresh();
            }
        }
    }

    @Override
    public boolean disableBiz(int bizIndex) {
        if (PatchProxy.isSupport(LiveScene.class)) {
            Object apply = PatchProxy.applyOneRefs(bizIndex, this, LiveScene.class, "8");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
        }
        // Negative indices are rejected here because BitSet.get and clear throw
        // IndexOutOfBoundsException for them.
        if (bizIndex < 0) {
            return false;
        }

        SceneBizManager manager = bizManager;
        if (PatchProxy.isSupport(SceneBizManager.class)) {
            Object managerApply = PatchProxy.applyOneRefs(bizIndex, manager, SceneBizManager.class, "3");
            if (managerApply != PatchProxyResult.class) {
                return ((Boolean) managerApply).booleanValue();
            }
        }
        SceneBizManager.assertMainThread();
        // A refresh is scheduled only when the bit actually changes; disabling an already disabled
        // index still returns true.
        if (manager.visibleBits.get(bizIndex)) {
            manager.visibleBits.clear(bizIndex);
            manager.scheduleRefresh();
        }
        return true;
    }

    @Override
    public boolean enableBiz(int bizIndex) {
        if (PatchProxy.isSupport(LiveScene.class)) {
            Object apply = PatchProxy.applyOneRefs(bizIndex, this, LiveScene.class, "7");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
        }
        if (bizIndex < 0) {
            return false;
        }

        SceneBizManager manager = bizManager;
        if (PatchProxy.isSupport(SceneBizManager.class)) {
            Object managerApply = PatchProxy.applyOneRefs(bizIndex, manager, SceneBizManager.class, "2");
            if (managerApply != PatchProxyResult.class) {
                return ((Boolean) managerApply).booleanValue();
            }
        }
        SceneBizManager.assertMainThread();
        // Mirror of disableBiz: for index 3, the first call sets bit 3 and posts a refresh, while
        // a repeat call returns true without posting again.
        if (!manager.visibleBits.get(bizIndex)) {
            manager.visibleBits.set(bizIndex);
            manager.scheduleRefresh();
        }
        return true;
    }

    @Override
    public final boolean isBizEnabled(int bizIndex) {
        if (PatchProxy.isSupport(LiveScene.class)) {
            Object apply = PatchProxy.applyOneRefs(Integer.valueOf(bizIndex), this, LiveScene.class, "5");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
        }
        // The answer comes from bizState, a different object from the visibleBits that enableBiz
        // and disableBiz change.
        return bizState.isEnabled(bizIndex);
    }

    @Override
    public final DialogFragment findDialogByTag(String tag) {
        Object apply = PatchProxy.applyOneRefs(tag, this, LiveScene.class, "15");
        if (apply != PatchProxyResult.class) {
            return (DialogFragment) apply;
        }

        // Returns null when no fragment has the tag; a fragment under the tag that is not a
        // DialogFragment makes the cast throw ClassCastException.
        Fragment fragment = sceneHost.getFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return (DialogFragment) fragment;
        }
        return null;
    }

    @Override
    public final void showDialog(DialogFragment dialog, String tag) {
        if (PatchProxy.applyVoidTwoRefs(dialog, tag, this, LiveScene.class, "14")) {
            return;
        }

        // The dialog goes into the host's fragment manager, the same one findDialogByTag searches,
        // so once the transaction commits the tag finds it.
        dialog.show(sceneHost.getFragmentManager(), tag);
    }

    /**
     * Callbacks fire only after this object is added as an observer to a Lifecycle; each one
     * checks a patch on itself and then on the scene before looping over bizItems.
     */
    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (PatchProxy.applyVoid(null, this, LiveScene$1.class, "1")) {
                return;
            }

            LiveScene<T> scene = LiveScene.this;
            if (!PatchProxy.applyVoid(null, scene, LiveScene.class, "16")) {
                // The list is walked with its iterator, so an item that adds or removes bizItems
                // entries during the callback makes the loop throw
                // ConcurrentModificationException.
                for (PresenterLifecycle item : scene.bizItems) {
                    item.onStart();
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (PatchProxy.applyVoid(null, this, LiveScene$1.class, "2")) {
                return;
            }

            LiveScene<T> scene = LiveScene.this;
            if (!PatchProxy.applyVoid(null, scene, LiveScene.class, "17")) {
                for (PresenterLifecycle item : scene.bizItems) {
                    item.onResume();
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            if (PatchProxy.applyVoid(null, this, LiveScene$1.class, "3")) {
                return;
            }

            LiveScene<T> scene = LiveScene.this;
            if (!PatchProxy.applyVoid(null, scene, LiveScene.class, "18")) {
                for (PresenterLifecycle item : scene.bizItems) {
                    item.onPause();
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            if (PatchProxy.applyVoid(null, this, LiveScene$1.class, "4")) {
                return;
            }

            LiveScene<T> scene = LiveScene.this;
            if (!PatchProxy.applyVoid(null, scene, LiveScene.class, "19")) {
                for (PresenterLifecycle item : scene.bizItems) {
                    item.onStop();
                }
            }
        }

        // Destroy is a no-op, so items get no destroy call from this observer.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {}
    };
}
