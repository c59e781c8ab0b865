/*
 * Wraps an async-inflation callback so that a finished inflation can be dropped once its owner
 * cancels it. When the inflater reports a finished view, the wrapper either passes the view,
 * resource id and container to the wrapped listener or, if isCancelled is already set, only logs.
 * isCompleted records that the view was passed on.
 */
package app.menu;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import androidx.annotation.NonNull;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public class CancellableInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final AsyncLayoutInflater.OnInflateFinishedListener listener;
    public boolean isCancelled;
    public boolean isCompleted;

    public CancellableInflateListener(
            @NonNull AsyncLayoutInflater.OnInflateFinishedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInflateFinished(
            @NonNull View panelBase,
            int panelResId,
            ViewGroup container) {
        if (PatchProxy.isSupport(CancellableInflateListener.class)
                && PatchProxy.applyVoidThreeRefs(panelBase, panelResId, container, this,
                CancellableInflateListener.class, "2")) {
            return;
        }
        // Cancellation only works if it is set before this callback runs; after that, the wrapped
        // listener has already been called.
        if (this.isCancelled) {
            Log.info("MenuInflateFinishedListener",
                    "listener cancelled, do nothing");
            return;
        }
        this.listener.onInflateFinished(panelBase, panelResId, container);
        this.isCompleted = true;
        Log.info("MenuInflateFinishedListener",
                "not cancel listener, complete success");
    }
}
