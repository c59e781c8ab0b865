/*
 * Pairs a list of values with a Runnable that should run when one of those values is published. It
 * has value-based equality, hashing and a readable toString. WaitQueue.publish reads both fields
 * through the getters. It tests the list with contains and collects the callback when the
 * published value is present.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MatchCallback<T> {
    public final List<T> matches;
    public final Runnable callback;

    public final Runnable getCallback() {
        return this.callback;
    }

    public final List<T> getMatches() {
        return this.matches;
    }

    /**
     * Both arguments must be non-null. The list is stored as the caller's own object, so later
     * changes to it alter what this entry matches.
     */
    public MatchCallback(List<? extends T> matches, Runnable callback) {
        Intrinsics.checkNotNullParameter(matches, "matches");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.matches = (List<T>) matches;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        // A non-marker hook result decides equality instead of the field comparison below.
        Object proxyResult = PatchProxy.applyOneRefs(other, this, MatchCallback.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        if (this != other) {
            if (other instanceof MatchCallback) {
                MatchCallback callbackEntry = (MatchCallback) other;
                // Intrinsics.areEqual compares with null handling, so two entries with equal lists and
                // the same callback are equal.
                if (Intrinsics.areEqual(this.matches, callbackEntry.matches) && Intrinsics.areEqual(this.callback, callbackEntry.callback)) {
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
        // A non-marker hook result is unboxed through Number and returned as the hash.
        Object proxyResult = PatchProxy.apply(null, this, MatchCallback.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        List<T> matches = this.matches;
        // Combines the two hashes with the usual 31 multiplier. For example, a list hash of 5 and
        // a callback hash of 7 give 5 × 31 + 7 = 162, so equal entries always hash alike.
        int hash = (matches != null ? matches.hashCode() : 0) * 31;
        Runnable callback = this.callback;
        return hash + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        Object proxyResult = PatchProxy.apply(null, this, MatchCallback.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Prints both fields through their own toString, e.g. "Callback(matches=[a, b],
        // callback=...)".
        return "Callback(matches=" + this.matches + ", callback=" + this.callback + ")";
    }


}
