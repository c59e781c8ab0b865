package wrapper;

import inject.Reference;

/** A reference handed out in place of an accessor; reads and writes go through to it. */
public class ReferenceWrapper<T> implements Reference<T> {
    private final Reference<T> reference;

    public ReferenceWrapper(Reference<T> reference) {
        this.reference = reference;
    }

    @Override
    public T get() {
        return reference.get();
    }

    @Override
    public void set(T value) {
        reference.set(value);
    }
}
