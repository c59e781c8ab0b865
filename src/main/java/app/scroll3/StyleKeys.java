/*
 * Fixed list of fifteen style property names covering direction, flex layout, alignment, and
 * padding variants.
 */
package app.scroll3;

public final class StyleKeys {
  public static final String[] STYLE_KEYS = new String[]{
    "direction",
    "flexDirection", "justifyContent", "alignContent", "alignItems",
    "paddingLeft", "paddingTop", "paddingRight", "paddingBottom",
    "paddingStart", "paddingEnd", "paddingHorizontal", "paddingVertical",
    "padding", "flexWrap"
  };
}
