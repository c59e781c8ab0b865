/*
 * Defines the parts of an Observable cache keyed by call arguments: a map from ArgsKey to
 * Observable, a CallHandler that produces an Observable for a key, and a capacity, all fixed at
 * construction. The Call0 to Call7 interfaces describe functions of zero to seven arguments that
 * return non-null Observables. Adapters such as DelegatingCallHandler turn one of them into a
 * CallHandler by unpacking ArgsKey.args. ArgsKey compares arrays by content, so keys built from
 * equal arguments match as map keys.
 */
package ellipsize;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Caches Observables keyed by call arguments.
 */
public class Memoizer<R> {
    /**
     * A plain HashMap with no synchronization of its own.
     */
    public final Map<ArgsKey, Observable<R>> cache;
    public final CallHandler<R> factory;
    /**
     * Stored as given, with no range check, so zero or negative values are accepted.
     */
    public final int capacity;

    public interface Call0<R> {
        @NonNull
        Observable<R> invoke();
    }

    public interface Call1<T1, R> {
        @NonNull
        Observable<R> invoke(T1 arg1);
    }

    public interface Call2<T1, T2, R> {
        @NonNull
        Observable<R> invoke(T1 arg1, T2 arg2);
    }

    public interface Call3<T1, T2, T3, R> {
        @NonNull
        Observable<R> invoke(T1 arg1, T2 arg2, T3 arg3);
    }

    public interface Call4<T1, T2, T3, T4, R> {
        @NonNull
        Observable<R> invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4);
    }

    public interface Call5<T1, T2, T3, T4, T5, R> {
        @NonNull
        Observable<R> invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5);
    }

    public interface Call6<T1, T2, T3, T4, T5, T6, R> {
        @NonNull
        Observable<R> invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5, T6 arg6);
    }

    public interface Call7<T1, T2, T3, T4, T5, T6, T7, R> {
        @NonNull
        Observable<R> invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5, T6 arg6, T7 arg7);
    }

    public interface CallHandler<R> {
        @NonNull
        Observable<R> handle(@NonNull ArgsKey args);
    }

    /**
     * Keeps the array it is given without copying it, so changing that array after the key is put
     * in a map changes its hash, and the entry can no longer be found.
     */
    public final static class ArgsKey {
        @NonNull
        public final Object[] args;
        /**
         * Shared key for zero-argument calls; any key built from an empty array equals it.
         */
        public final static ArgsKey EMPTY = new ArgsKey(new Object[]{});

        public ArgsKey(@NonNull Object[] args) {
            this.args = args;
        }

        @Override
        public int hashCode() {
            // When PatchProxy returns anything other than the PatchProxyResult sentinel, that
            // value is used as the hash instead.
            Object applyResult = PatchProxy.apply(null, this, ArgsKey.class, "2");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
            // Combines the elements' hashes in order, which matches equals below; for example, two
            // separate arrays {1, "a"} give the same hash.
            return Arrays.hashCode(args);
        }

        @Override
        public boolean equals(Object obj) {
            Object applyResult = PatchProxy.applyOneRefs(obj, this, ArgsKey.class, "1");
            if (applyResult != PatchProxyResult.class) {
                return (Boolean) applyResult;
            }
            if (obj == this) {
                return true;
            } else if (obj instanceof ArgsKey) {
                // Compares elements in order with equals; nested arrays inside args match only if
                // they are the same array object.
                return Arrays.equals(((ArgsKey) obj).args, args);
            }
            return false;
        }
    }


    /**
     * Starts with an empty cache, and callHandler becomes factory.
     */
    public Memoizer(int capacity, @NonNull CallHandler<R> callHandler) {
        this.cache = new HashMap<>();
        this.factory = callHandler;
        this.capacity = capacity;
    }
}
