package support;

import java.lang.ref.WeakReference;

import kotlin.reflect.KProperty;

/** A property held weakly: it reads null once its value is gone or before it is set. */
public final class CommentTextPresenter<T> {
    private WeakReference<T> reference;

    public T getValue(Object thisRef, KProperty<?> property) {
        return reference != null ? reference.get() : null;
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        reference = value != null ? new WeakReference<>(value) : null;
    }
}
