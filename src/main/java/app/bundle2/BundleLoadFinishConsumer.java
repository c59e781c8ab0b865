/*
 * Consumer that forwards each emitted TkBundle to the listener's onBundleLoadFinish, skipping the
 * call when no listener was given; the cast fails on any other item type.
 */
package app.bundle2;

import listener.BundleLoadListener;
import model.TkBundle;

public final class BundleLoadFinishConsumer implements io.reactivex.functions.Consumer {
    public final BundleLoadListener listener;

    public BundleLoadFinishConsumer(BundleLoadListener bundleLoadListener) {
        this.listener = bundleLoadListener;
    }

    @Override
    public final void accept(Object obj) {
        BundleLoadListener listener = this.listener;
        TkBundle tkBundle = (TkBundle) obj;
        if (listener != null) {
            listener.onBundleLoadFinish(tkBundle);
        }
    }
}
