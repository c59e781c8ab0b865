/*
 * Contract for reading and choosing tabs by index or ContainerId, and for reporting the current
 * tab.
 */
package tabs;

import calrario.tree.ContainerId;

import calrario.items.TabItem;

public interface TabController {
    @androidx.annotation.NonNull
    TabItem getTabAt(int index);

    boolean isSelected();

    TabItem getTabItem(ContainerId id);

    void setCurrentItem(@androidx.annotation.NonNull ContainerId id);

    int getTabCount();

    ContainerId getCurrentItem();
}
