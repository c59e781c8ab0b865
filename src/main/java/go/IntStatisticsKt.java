/*
 * Folds one sample into an IntStatistics, updating count, extremes, sum, the integer average and
 * the change from the first to the latest sample.
 */
package go;

import com.kwai.robust.PatchProxy;

public final class IntStatisticsKt {
    public static final void analysis(IntStatistics stats, int value) {
        if (PatchProxy.isSupport(IntStatisticsKt.class) && PatchProxy.applyVoidTwoRefs(stats, value, (Object) null, IntStatisticsKt.class, "1")) {
            return;
        }
        // first is set only while count is still zero, that is, for the very first sample.
        if (stats.getCount() == 0) {
            stats.first = value;
        }
        stats.count = stats.getCount() + 1;
        if (value < stats.min) {
            stats.min = value;
        }
        if (value > stats.max) {
            stats.max = value;
        }
        stats.last = value;
        stats.sum = stats.getSum() + value;
        // Example: samples 4, 7, 2 give sum 13, count 3, avg 4 by integer division, and incr 2 - 4
        // = -2.
        stats.avg = stats.getSum() / stats.getCount();
        stats.incr = stats.last - stats.first;
    }
}
