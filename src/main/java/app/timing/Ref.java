/*
 * A mutable box for one value whose equality, hash and toString all follow the boxed value. Two
 * refs are equal when their values are equal, and two null values count as equal.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class Ref<T> {
    public T value;

    public final T getValue() {
        return this.value;
    }

    public Ref(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // A non-marker hook result decides equality in place of the value comparison.
        Object proxyResult = PatchProxy.applyOneRefs(other, this, Ref.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        if (this != other) {
            if (other instanceof Ref) {
                Ref ref = (Ref) other;
                if (Intrinsics.areEqual(this.value, ref.value)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object proxyResult = PatchProxy.apply(null, this, Ref.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        T value = this.value;
        // A null value hashes to 0. Because value is mutable, changing it after the Ref is put
        // into a hash-based collection changes the Ref's hash, so the collection can no longer
        // find it.
        return value != null ? value.hashCode() : 0;
    }



    @Override
    public java.lang.String toString() {
        Object proxyResult = PatchProxy.apply(null, this, Ref.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Prints e.g. "Ref(v=42)".
        return "Ref(v=" + this.value + ")";
    }
}
