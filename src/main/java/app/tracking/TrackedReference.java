package app.tracking;

/** A reference that reports its creation and its release to an observer. */
public class TrackedReference {

    public final ReferenceObserver observer;

    public TrackedReference(ReferenceObserver observer) {
        this.observer = observer;
        observer.onAdded(this);
    }

    public void release() {
        observer.onRemoved(this);
    }
}
