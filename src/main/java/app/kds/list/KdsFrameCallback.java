package app.kds.list;

import android.view.Choreographer;

import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;

/**
 * Calls the adapter once per display frame for as long as the adapter is still reachable.
 */
public final class KdsFrameCallback implements Choreographer.FrameCallback {

    public final WeakReference<KdsListViewAdapter> adapterRef;

    public KdsFrameCallback(KdsListViewAdapter adapter) {
        // Held weakly, so this callback does not keep a dropped adapter alive.
        this.adapterRef = new WeakReference<>(adapter);

        // Registers itself at construction; the Choreographer is per thread, so this must run on a
        // thread with a Looper.
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void doFrame(long frameTimeNanos) {
        if (PatchProxy.isSupport(KdsFrameCallback.class) && PatchProxy.applyVoidOneRefs(frameTimeNanos, this, KdsFrameCallback.class, "1")) {
            return;
        }
        WeakReference<KdsListViewAdapter> weakReference = this.adapterRef;
        KdsListViewAdapter adapter = weakReference != null ? weakReference.get() : null;
        // Once the adapter is collected the callback is not posted again, which ends the loop.
        if (adapter == null) {
            return;
        }
        // Use the strong reference taken above, which keeps the adapter alive for this call.
        KdsListViewAdapter adapter2 = adapter;
        adapter2.onFramePostReload(frameTimeNanos);
        // Frame callbacks fire only once, so it is posted again for the next frame.
        Choreographer.getInstance().postFrameCallback(this);
    }

    /** Ends the per-frame calls when the list's React host goes away. */
    public void stop() {
        Choreographer.getInstance().removeFrameCallback(this);
        adapterRef.clear();
    }
}
