/*
 * Immutable pair of two nullable values with value-based equality and hashing, usable as a
 * composite map key.
 */
package app.data3;

import java.util.Objects;

public final class Pair2 {

    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int hashCode() {
        // XOR makes (a, b) and (b, a) hash the same, and a pair of equal non-null values hashes to
        // 0, though such pairs are not equal.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) o;
        return Objects.equals(first, other.first)
                && Objects.equals(second, other.second);
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        // Nulls print as "null", e.g. a pair of "x" and null gives "x:null".
        return first + ":" + second;
    }
}
