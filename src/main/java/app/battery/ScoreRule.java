package app.battery;

import app.functions.p_2;

import jf3.k0_2;
import jf3.m0_2;

import ne.e1_2;

/**
 * Two-argument function building a ScoreRange; super(2) gives the arity.
 */
public final class ScoreRule extends m0_2<ScoreRange> implements p_2<e1_2<Integer>, Integer, ScoreRange> {
    public static final ScoreRule INSTANCE = new ScoreRule();

    public ScoreRule() {
        super(2);
    }

    @Override
    public final ScoreRange invoke(e1_2<Integer> range, Integer integer) {
        k0_2.p(range,"range");
        // A null score becomes Integer.MAX_VALUE, the same fallback BatteryElement uses when no
        // score is found.
        int actuallyInteger = integer != null ? integer : Integer.MAX_VALUE;
        return new ScoreRange(range,actuallyInteger);
    }
}
