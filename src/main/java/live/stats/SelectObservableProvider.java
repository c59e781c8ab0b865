package live.stats;

/** The quality statistics of a live-room visit: told when the first screen shows, and reported when the visit ends. */
public interface SelectObservableProvider {
    void onFirstScreenEnd();

    void reportQualityStats();
}
