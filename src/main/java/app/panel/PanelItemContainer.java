/*
 * Container that PanelItems are added to and removed from, and that reports a list of Integer
 * indexes.
 */
package app.panel;

import java.util.List;

import androidx.annotation.NonNull;

public interface PanelItemContainer {
    void addItem(@NonNull PanelItem item);
    void removeItem(@NonNull PanelItem item);
    List<Integer> getIndexes();
}
