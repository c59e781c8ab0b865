package core;

/** Gives the device's current performance level (and score, when it computes one) to its observers. */
public interface PluginLoaderContext<L extends Comparable<L>> {
    /** The weighted score of the last evaluation; null when the provider has none. */
    Integer getCurrentScore();

    L getCurrentLevel();

    /** Stops the provider and drops its observers. */
    void release();

    void removeObserver(TimingRecord<L> observer);

    void addObserver(TimingRecord<L> observer);
}
