/*
 * Two-argument function, used through the shared INSTANCE, that pairs an integer Range with a
 * score into a ScoreRange; a null score becomes Integer.MAX_VALUE, the same value BatteryElement
 * uses when nothing matches.
 */
package app.battery;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.common.collect.Range;

public final class ScoreRule extends Lambda<ScoreRange> implements Function2<Range<Integer>, Integer, ScoreRange> {
    public static final ScoreRule INSTANCE = new ScoreRule();

    public ScoreRule() {
        super(2);
    }

    @Override
    public final ScoreRange invoke(Range<Integer> range, Integer integer) {
        Intrinsics.checkNotNullParameter(range,"range");
        int actuallyInteger = integer != null ? integer : Integer.MAX_VALUE;
        return new ScoreRange(range,actuallyInteger);
    }
}
