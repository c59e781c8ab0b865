/*
 * Describes a shadow: a mutable ShadowBuilder is copied into an immutable ShadowConfig, which is
 * stored with an enabled flag.
 */
package app.ui.style;

import androidx.annotation.NonNull;

public class ShadowStyle {
  public boolean enabled;
  public ShadowConfig config;

  public static class ShadowBuilder {
    /**
     * Colors start at Integer.MIN_VALUE and radii at negative infinity until set. The offsets
     * start at fixed values of 7 and 4.
     */
    public int color = Integer.MIN_VALUE;
    public float blurRadius = Float.NEGATIVE_INFINITY;
    public float spreadRadius = Float.NEGATIVE_INFINITY;
    public float offsetX = 7.0f;
    public float offsetY = 4.0f;
    public int shadowColor = Integer.MIN_VALUE;
  }

  public static class ShadowConfig {
    public final float blurRadius;
    public final float offsetX;
    public final float offsetY;
    public final float shadowColor;
    public final int color;

    public ShadowConfig(@NonNull ShadowBuilder shadowBuilder) {
      this.color = shadowBuilder.color;
      this.blurRadius = shadowBuilder.blurRadius;
      this.offsetX = shadowBuilder.offsetX;
      this.offsetY = shadowBuilder.offsetY;
      this.shadowColor = shadowBuilder.shadowColor;
    }
  }
}
