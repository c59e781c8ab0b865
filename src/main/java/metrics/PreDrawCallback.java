/*
 * Runs a callback once, just before the view's next draw. register adds the object as both a
 * pre-draw listener and an attach-state listener. The first onPreDraw removes both listeners and
 * then runs the callback, while detaching the view removes them without running it. observer
 * follows the tree observer current at attach time, so removal targets the observer the listener
 * may live on.
 */
package metrics;

import android.view.View;
import android.view.ViewTreeObserver;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;

    /**
     * Replaced on attach, because a view's tree observer can change when it joins a window.
     */
    public ViewTreeObserver observer;
    public final Runnable callback;

    public void unregister(){
        if (PatchProxy.applyVoid(null, this, PreDrawCallback.class, "3")) {
            return;
        }
        // A dead observer must not be used, since Android throws on it, so removal falls back to
        // the view's current observer.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw(){
        Object proxyResult = PatchProxy.apply(null, this, PreDrawCallback.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // Removing the listeners before running the callback keeps it to one run per registration;
        // returning true lets the draw proceed.
        unregister();
        callback.run();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, PreDrawCallback.class, "4")) {
            return;
        }
        observer = view.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, PreDrawCallback.class, "5")) {
            return;
        }
        unregister();
    }

    public static PreDrawCallback register(View view, Runnable callback){
        Object proxyResult = PatchProxy.applyTwoRefs(view, callback, null, PreDrawCallback.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (PreDrawCallback) proxyResult;
        }
        PreDrawCallback scroller = new PreDrawCallback(view, callback);
        // Registered on the same observer the constructor stored.
        view.getViewTreeObserver().addOnPreDrawListener(scroller);
        view.addOnAttachStateChangeListener(scroller);

        return scroller;
    }

    public PreDrawCallback(View view, Runnable callback) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.callback = callback;
    }
}
