/*
 * Holds the tab spec and extra item lists taken from a Builder. The constructor copies the list
 * references, not their contents, so later edits to the builder's lists stay visible here.
 */
package app.camera.tab;

import androidx.annotation.NonNull;

import java.util.List;

import tabextra.ExtraTabItem;

public final class TabListConfig {

  public final List<TabSpec> specs;

  public final List<ExtraTabItem> extraItems;

  public TabListConfig(@NonNull Builder builder) {
    this.specs = builder.specs;
    extraItems = builder.extraItems;
  }

  public static class TabSpec {
    public int startIndex;
    public int endIndex;
    public int count;
  }

  public static class Builder {
    public List<TabSpec> specs;
    public List<ExtraTabItem> extraItems;
  }
}
