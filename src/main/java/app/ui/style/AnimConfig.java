/*
 * Holds one animation setting. A mutable AnimConfigBuilder is filled in, then its values are
 * copied into an immutable AnimConfigValues, which AnimConfig keeps next to an enabled flag.
 */
package app.ui.style;

public class AnimConfig {
  public AnimConfigValues config;
  public boolean enabled;

  public static class AnimConfigBuilder {
    public float alpha;
    public Runnable callback;
    public long timestamp;

    public AnimConfigBuilder() {
      // Timestamp and alpha start at the lowest values of their types, not at zero, until a caller
      // assigns them.
      this.timestamp = Long.MIN_VALUE;
      this.alpha = Float.NEGATIVE_INFINITY;
      this.callback = null;
    }
  }

  public static class AnimConfigValues {
    public final float alpha;
    public final Runnable callback;
    public final long timestamp;

    public AnimConfigValues(AnimConfigBuilder animConfigBuilder) {
      this.timestamp = animConfigBuilder.timestamp;
      this.alpha = animConfigBuilder.alpha;
      this.callback = animConfigBuilder.callback;
    }
  }
}
