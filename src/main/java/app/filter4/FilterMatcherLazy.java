/*
 * Supplies the equality helper for a MatcherFilter: invoke wraps the owning filter and three
 * singleton getters into a FieldComparator. The getters read type, matches and action straight
 * from a MatcherFilter receiver, so no cast is involved, and schedule is not among the values
 * passed. MatcherFilter hands an instance to kotlin.LazyKt.lazy, so invoke runs on the first
 * getEqualityHelper call and its result is then reused.
 */
package app.filter4;

import comparison.FieldComparator;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterMatcherLazy extends Lambda<FieldComparator<MatcherFilter>> implements kotlin.jvm.functions.Function0<FieldComparator<MatcherFilter>> {

    /**
     * Set from MatcherFilter's constructor while that object is still being built; it is only read
     * later, inside invoke.
     */
    public final MatcherFilter owner;

    @Override
    public final FieldComparator<MatcherFilter> invoke() {
        Object proxyResult = PatchProxy.apply(null, this, FilterMatcherLazy.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (FieldComparator) proxyResult;
        }
        // The getter order type, matches, action is the order handed to FieldComparator; a patched
        // result replaces the whole comparator.
        return new FieldComparator(owner, (TypeGetter.INSTANCE), (MatchesGetter.INSTANCE), (ActionGetter.INSTANCE));
    }

    public static final class TypeGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<MatcherFilter, Object> {

        public static final TypeGetter INSTANCE = new TypeGetter();

        TypeGetter() {
            super(1);
        }

        public final Object invoke(MatcherFilter receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, TypeGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return (receiver.getType());
        }
    }

    public static final class MatchesGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<MatcherFilter, Object> {

        public static final MatchesGetter INSTANCE = new MatchesGetter();

        MatchesGetter() {
            super(1);
        }

        public final Object invoke(MatcherFilter receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, MatchesGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Returns the filter's map itself, not a copy.
            return receiver.getMatches();
        }
    }

    public static final class ActionGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<MatcherFilter, Object> {

        public static final ActionGetter INSTANCE = new ActionGetter();

        ActionGetter() {
            super(1);
        }

        public final Object invoke(MatcherFilter receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, ActionGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return (receiver.getAction());
        }
    }

    public FilterMatcherLazy(MatcherFilter owner) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = owner;
    }
}
