package app.battery;

import com.google.common.collect.Range;

/**
 * A battery level range and the score of a level inside it.
 */
public final class ScoreRange {
    public final Range<Integer> range;
    public final int score;

    public ScoreRange(Range<Integer> range, int score) {
        this.range = range;
        this.score = score;
    }

    public Range<Integer> getRange() {
        return range;
    }

    public int getScore() {
        return score;
    }
}
