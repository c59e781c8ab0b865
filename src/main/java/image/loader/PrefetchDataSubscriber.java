/*
 * Turns a Fresco prefetch outcome into a boolean value on the emitter: true on a new result and
 * false on failure. A failed prefetch therefore reaches downstream as an ordinary value rather
 * than an error.
 */
package image.loader;

import com.kwai.robust.PatchProxy;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import io.reactivex.ObservableEmitter;

public class PrefetchDataSubscriber extends BaseDataSubscriber<Void> {
    public final PanelHolderProvider loader;
    public final ObservableEmitter emitter;

    public PrefetchDataSubscriber(PanelHolderProvider loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void onNewResultImpl(DataSource<Void> dataSource) {
        // A true result from PatchProxy skips the emission entirely.
        if (PatchProxy.applyVoidOneRefs(dataSource, this, PrefetchDataSubscriber.class, "1")) {
            return;
        }
        emitter.onNext(true);
    }

    @Override
    public void onFailureImpl(DataSource<Void> dataSource) {
        if (PatchProxy.applyVoidOneRefs(dataSource, this, PrefetchDataSubscriber.class, "2")) {
            return;
        }
        emitter.onNext(false);
    }
}
