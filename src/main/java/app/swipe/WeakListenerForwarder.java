/*
 * Stateless singleton that forwards translucent-conversion events to whatever listener
 * TranslucentHelper currently holds in its weak reference. It does nothing when no listener is set
 * or the listener has been collected.
 */
package app.swipe;

import java.lang.ref.WeakReference;

public final class WeakListenerForwarder implements TranslucentHelper.TranslucentListener {
    public static final WeakListenerForwarder INSTANCE = new WeakListenerForwarder();
    
    @Override
    public final void onTranslucentConverted() {
        WeakReference<TranslucentHelper.TranslucentListener> listenerRef= TranslucentHelper.listenerRef;
        if (listenerRef!=null && listenerRef.get() != null){
            TranslucentHelper.listenerRef.get().onTranslucentConverted();
        }
    }
}
