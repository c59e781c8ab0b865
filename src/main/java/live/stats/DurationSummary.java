/*
 * Plain holder for the portrait, landscape and fullscreen duration totals that
 * LivePlayQualityStatistics.getDurations fills.
 */
package live.stats;

public class DurationSummary {
  public long portraitDuration;
  public long landscapeDuration;
  public long fullscreenDuration;
}
