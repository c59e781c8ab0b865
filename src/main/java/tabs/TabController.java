package tabs;

import calrario.tree.ContainerId;

import tabitem.TabItem;

/**
 * Tab access by index or container id, plus current-selection control.
 */
public interface TabController {
    @d0.a_2
    TabItem getTabAt(int index);

    boolean isSelected();

    TabItem getTabItem(ContainerId id);

    void setCurrentItem(@d0.a_2 ContainerId id);

    int getTabCount();

    ContainerId getCurrentItem();
}
