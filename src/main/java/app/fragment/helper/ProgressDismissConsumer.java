/*
 * Rx consumer that calls the ProgressFragment's listener, if one is set, for each Long it
 * receives; the Long's value is ignored.
 */
package app.fragment.helper;

import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.functions.Consumer;

public final class ProgressDismissConsumer implements Consumer {
    public final ProgressFragment fragment;

    public ProgressDismissConsumer(ProgressFragment progressfragment) {
        fragment = progressfragment;
    }

    @Override
    public final void accept(Object obj) {
        ProgressFragment progressfragment = fragment;
        Long long1 = (Long) obj;
        // The listener is read on each emission, so setting it to null stops later calls without
        // disposing the stream.
        ProgressFragment.ProgressListener progresslistener = progressfragment.listener;
        if (progresslistener != null) {
            progresslistener.onEvent();
        }
    }
}
