/*
 * Handles visibility events for a fragment and starts its lazy initialization once the fragment is
 * visible, its view exists and initialization has not yet run.
 */
package app.lazyinit;

import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import io.reactivex.functions.Consumer;

public final class LazyInitConsumer implements Consumer {
    @Override
    public final void accept(Object object) {
        LazyInitSupportedFragment fragment = this.fragment;
        Boolean visible = (Boolean) object;
        if (visible && fragment.viewCreated.get().booleanValue() && !fragment.lazyInitDone) {
            fragment.doLazyInit();
        }
    }

    public LazyInitConsumer(LazyInitSupportedFragment fragment) {
        this.fragment = fragment;
    }

    public final LazyInitSupportedFragment fragment;
}
