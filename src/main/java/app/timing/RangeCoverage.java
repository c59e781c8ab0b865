/*
 * Predicate that tells whether the range from l to u lies inside at least one item of a list of
 * Bounded values, with both bounds inclusive.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class RangeCoverage extends Lambda implements Function3 {
    public static final RangeCoverage INSTANCE = new RangeCoverage();

    public final boolean invoke(Comparable l, Comparable u, List<? extends Bounded> list) {
        Object apply = PatchProxy.applyThreeRefs(l, u, list, this, RangeCoverage.class, "1");
        if (apply != PatchProxyResult.class) return ((Boolean) apply).booleanValue();
        Intrinsics.checkNotNullParameter(l, "l");
        Intrinsics.checkNotNullParameter(u, "u");
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list gives false; the isEmpty check only short-cuts Collections before the
        // iterator is asked.
        if (((list instanceof Collection) && list.isEmpty()) ? false : list.iterator().hasNext()) {
            for (Bounded bounded : list) {
                // For l=5 and u=8 with items [0,4] and [3,10], the first fails because 8 > 4 and
                // the second matches, so the result is true.
                if (l.compareTo(bounded.getLower()) >= 0 && u.compareTo(bounded.getUpper()) <= 0) return true;
            }
        }
        return false;
    }

    public RangeCoverage() {
        super(3);
    }

    @Override
    public Object invoke(Object l, Object u, Object list) {
        // Erased Function3 entry point; it casts and forwards, so arguments of the wrong type
        // throw ClassCastException.
        return invoke((Comparable) l, (Comparable) u, (List) list);
    }
}
