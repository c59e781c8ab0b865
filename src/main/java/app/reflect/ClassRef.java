package app.reflect;

/**
 * A reference to a class, usable as a map key.
 */
public final class ClassRef<T> {
    public final Class<T> clazz;

    public ClassRef(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef<?>) other).clazz == clazz;
    }

    @Override
    public int hashCode() {
        return clazz.hashCode();
    }
}
