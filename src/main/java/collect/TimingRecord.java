package collect;

import java.util.ArrayList;
import java.util.List;

import predicate.HostFragmentProvider;

/** Collection filtering. */
public final class TimingRecord {
    /** The items that the filter keeps, in order. */
    public static <MODEL> List<MODEL> filter(List<MODEL> items, HostFragmentProvider<MODEL> filter) {
        List<MODEL> kept = new ArrayList<>();
        for (MODEL item : items) {
            if (filter.apply(item)) {
                kept.add(item);
            }
        }
        return kept;
    }
}
