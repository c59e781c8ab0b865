package core;

/** Hears a performance level provider: told the current level when added and each level change after. */
public interface TimingRecord<L extends Comparable<L>> {
    void onLevelChanged(L level);
}
