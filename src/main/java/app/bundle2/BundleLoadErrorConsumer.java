/*
 * Error consumer that casts the item to Throwable and reports it to the listener's
 * onLoadBundleError with code 3013, label "RxError" and the throwable's message; a null listener
 * skips this.
 */
package app.bundle2;

import listener.BundleLoadListener;

public final class BundleLoadErrorConsumer implements io.reactivex.functions.Consumer {
    public final BundleLoadListener listener;

    public BundleLoadErrorConsumer(BundleLoadListener bundleLoadListener) {
        this.listener = bundleLoadListener;
    }

    @Override
    public final void accept(Object obj) {
        BundleLoadListener listener = this.listener;
        Throwable th = (Throwable) obj;
        if (listener != null) {
            listener.onLoadBundleError(3013, "RxError", th.getMessage());
        }
    }
}
