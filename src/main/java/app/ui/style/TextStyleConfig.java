/*
 * Describes a text element: its text, gravity, visibility and style. A mutable TextStyleBuilder
 * collects font, size, spacing, shadow, width and typeface values, and the TextStyle constructor
 * copies them into final fields.
 */
package app.ui.style;

import android.graphics.Typeface;

public class TextStyleConfig {
  public int gravity;
  public boolean visible;
  public TextStyle style;
  public String text;

  public static class TextStyle {
    public final boolean allCaps;
    public final float letterSpacing;
    public final int lineSpacing;
    public final int styleFlags;
    public final String fontFamily;
    public final int maxWidth;
    public final int shadowColor;
    public final int shadowRadius;
    public final int shadowX;
    public final int textSize;
    public final Typeface typeface;

    /**
     * Copies each of the builder's eleven fields one to one. The TextStyle keeps the values the
     * builder held at construction, and later changes to the builder do not reach it.
     */
    public TextStyle(TextStyleBuilder textStyleBuilder) {
      this.styleFlags = textStyleBuilder.styleFlags;
      this.fontFamily = textStyleBuilder.fontFamily;
      this.textSize = textStyleBuilder.textSize;
      this.letterSpacing = textStyleBuilder.letterSpacing;
      this.allCaps = textStyleBuilder.allCaps;
      this.lineSpacing = textStyleBuilder.lineSpacing;
      this.shadowColor = textStyleBuilder.shadowColor;
      this.shadowRadius = textStyleBuilder.shadowRadius;
      this.shadowX = textStyleBuilder.shadowX;
      this.typeface = textStyleBuilder.typeface;
      this.maxWidth = textStyleBuilder.maxWidth;
    }
  }

  public static class TextStyleBuilder {
    public boolean allCaps;
    public float letterSpacing;
    public int lineSpacing;
    public String fontFamily;
    public int maxWidth;
    public int shadowColor;
    public int shadowRadius;
    public int shadowX;
    public int styleFlags;
    public int textSize;
    public Typeface typeface;

    public TextStyleBuilder() {
      // Flags, maxWidth and allCaps start at zero or false. Size, line spacing and the shadow
      // values start at Integer.MIN_VALUE, and letter spacing at negative infinity. The typeface
      // is left at its default of null.
      this.styleFlags = 0;
      this.fontFamily = null;
      this.textSize = Integer.MIN_VALUE;
      this.letterSpacing = Float.NEGATIVE_INFINITY;
      this.allCaps = false;
      this.lineSpacing = Integer.MIN_VALUE;
      this.shadowColor = Integer.MIN_VALUE;
      this.shadowRadius = Integer.MIN_VALUE;
      this.shadowX = Integer.MIN_VALUE;
      this.maxWidth = 0;
    }
  }
}
