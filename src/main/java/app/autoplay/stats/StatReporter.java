/*
 * Callback that receives a play-state record together with its detail stats.
 */
package app.autoplay.stats;

public interface StatReporter {
    void report(VideoPlayStateRecord videoPlayStateRecord, DetailVideoStat detailVideoStat);
}
