/*
 * Immutable grid settings: the constructor copies each public field of a Builder, so changing the
 * builder later leaves a built Settings2 unchanged.
 */
package ui.layout;

public class Settings2 {
  public final int columns;
  public final int rows;
  public final boolean wrapContent;
  public final int spacing;
  public final int gravity;
  public final boolean clickable;

  public Settings2(Builder builder) {
    this.columns = builder.columns;
    this.rows = builder.rows;
    this.wrapContent = builder.wrapContent;
    this.spacing = builder.spacing;
    this.gravity = builder.gravity;
    this.clickable = builder.clickable;
  }

  public static class Builder {
    public int columns;
    public int rows;
    public boolean wrapContent;
    public int spacing;
    public int gravity;
    /**
     * Starts true; the other builder fields start at 0 or false.
     */
    public boolean clickable = true;
  }
}
