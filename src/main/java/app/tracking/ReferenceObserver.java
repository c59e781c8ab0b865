package app.tracking;

/** Told when a tracked reference comes into use and when it is released. */
public interface ReferenceObserver {

    void onAdded(TrackedReference reference);

    void onRemoved(TrackedReference reference);
}
