/*
 * Observer that mirrors tracked references into the cache's trackedReferences map, keyed by each
 * reference's hashCode and held weakly.
 */
package app.diskcache;

import app.tracking.ReferenceObserver;
import app.tracking.TrackedReference;

import com.facebook.react.modules.diskcache.MetaDiskCache;
import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;

public class ReferenceListener implements ReferenceObserver {
    public final MetaDiskCache cache;

    public ReferenceListener(MetaDiskCache cache) {
        this.cache = cache;
    }

    @Override
    public void onRemoved(TrackedReference reference) {
        if (PatchProxy.applyVoidOneRefs(reference, this, ReferenceListener.class, "2")) {
            return;
        }
        // Removal looks up the same hashCode used when adding, so two references with equal
        // hashCodes share one slot.
        cache.trackedReferences.remove(Integer.valueOf(reference.hashCode()));
    }

    @Override
    public void onAdded(TrackedReference reference) {
        if (PatchProxy.applyVoidOneRefs(reference, this, ReferenceListener.class, "1")) {
            return;
        }
        // The WeakReference keeps this map from holding the reference alive.
        cache.trackedReferences.put(reference.hashCode(), new WeakReference<>(reference));
    }
}
