/*
 * Holds running integer statistics over a series of samples, updated by IntStatisticsKt.analysis.
 * Only avg, incr and max carry Gson names; the transient fields are skipped by Gson and hold the
 * working state.
 */
package go;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class IntStatistics implements Cloneable {
    @com.google.gson.annotations.SerializedName("avg")
    public int avg;

    @com.google.gson.annotations.SerializedName("incr")
    public int incr;

    /**
     * max starts at Integer.MIN_VALUE and min at Integer.MAX_VALUE, so the first sample replaces
     * both.
     */
    @com.google.gson.annotations.SerializedName("max")
    public int max = Integer.MIN_VALUE;

    public transient int min = Integer.MAX_VALUE;

    public transient int count;

    public transient int sum;

    public transient int first;

    public transient int last;

    public final int getCount() {
        return this.count;
    }

    public final int getSum() {
        return this.sum;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Falls back to Object.clone's field-by-field copy unless PatchProxy supplies a
        // replacement.
        Object apply = PatchProxy.apply((Object[]) null, this, IntStatistics.class, "1");
        return apply != PatchProxyResult.class ? apply : super.clone();
    }
}
