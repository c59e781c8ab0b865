package comparison;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Equality and hash code of an owner object taken from the values its property getters read.
 * Two objects are equal when they are of the same class and every getter gives equal values.
 */
public class FieldComparator<T> {

    private final T owner;
    private final Function1<T, Object>[] properties;

    @SafeVarargs
    public FieldComparator(T owner, Function1<T, Object>... properties) {
        this.owner = owner;
        this.properties = properties;
    }

    public int computeHashCode() {
        Object[] values = new Object[properties.length];
        for (int i = 0; i < properties.length; i++) {
            values[i] = properties[i].invoke(owner);
        }
        return Arrays.hashCode(values);
    }

    @SuppressWarnings("unchecked")
    public boolean isEqualTo(Object other) {
        if (other == owner) {
            return true;
        }
        if (other == null || other.getClass() != owner.getClass()) {
            return false;
        }
        for (Function1<T, Object> property : properties) {
            Object mine = property.invoke(owner);
            Object theirs = property.invoke((T) other);
            if (mine == null ? theirs != null : !mine.equals(theirs)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEqual(Object other) {
        return isEqualTo(other);
    }
}
