/*
 * Models a matcher filter: a map of match strings paired with a ScheduledFilter action, a schedule
 * and the fixed type MATCHER. Equality and hashing go to a FieldComparator that FilterMatcherLazy
 * builds on first use from type, matches and action. hashCode, equals, toString and
 * getEqualityHelper first let the PatchProxy hook supply the result.
 */
package app.filter4;

import comparison.FieldComparator;

import com.kuaishou.eve.packageinfo.model.FilterType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MatcherFilter implements FilterSpec {

    @com.google.gson.annotations.SerializedName("type")
    public final FilterType type;

    @com.google.gson.annotations.SerializedName("matches")
    public final Map<String, String> matches;

    @com.google.gson.annotations.SerializedName("action")
    public final ScheduledFilter action;

    /**
     * Mutable, and not one of the getters given to the comparator.
     */
    @com.google.gson.annotations.SerializedName("schedule")
    public FilterConfig schedule;

    public final ScheduledFilter getAction() {
        return action;
    }

    public final Map<String, String> getMatches() {
        return this.matches;
    }

    public FilterType getType() {
        return type;
    }

    public final kotlin.Lazy equalityHelper;

    public MatcherFilter() {
        type = FilterType.MATCHER;
        matches = MapsKt.emptyMap();
        action = NoopStage.INSTANCE;
        // Same default arguments as ScheduledFilter's constructor, so a matcher starts with the
        // same schedule as other scheduled filters.
        schedule = new FilterConfig("once", 0L, Integer.MAX_VALUE, false, 0, 16, null);
        // The lazy holds only the initializer until getEqualityHelper first asks for its value, so
        // the comparator is built after construction finishes.
        equalityHelper = kotlin.LazyKt.lazy(new FilterMatcherLazy(this));
    }

    public int hashCode() {
        Object proxyResult = PatchProxy.apply(null, this, MatcherFilter.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        return this.getEqualityHelper().computeHashCode();
    }

    public boolean equals(Object other) {
        Object proxyResult = PatchProxy.applyOneRefs(other, this, MatcherFilter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        return this.getEqualityHelper().isEqual(other);
    }

    public String toString() {
        Object proxyResult = PatchProxy.apply(null, this, MatcherFilter.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Prints keys only, in the map's iteration order: matches {a=1, b=2} gives "filter:
        // MATCHER: [a, b]", and the default empty map gives "filter: MATCHER: []".
        return "filter: MATCHER: " + matches.keySet();
    }

    public final FieldComparator<MatcherFilter> getEqualityHelper() {
        Object proxyResult = PatchProxy.apply(null, this, MatcherFilter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (FieldComparator) proxyResult;
        }
        return (FieldComparator) this.equalityHelper.getValue();
    }
}
