package model;

/** The outcome of one evaluation: the weighted score of the elements and the level it gives. */
public final class EvaluationResult<L extends Comparable<L>> {
    private final int weightedScore;
    private final L level;

    public EvaluationResult(int weightedScore, L level) {
        this.weightedScore = weightedScore;
        this.level = level;
    }

    public int getWeightedScore() {
        return weightedScore;
    }

    public L getLevel() {
        return level;
    }
}
