/*
 * Declares a tab manager generic over controller and host types. It builds TabComponents from Tab
 * descriptions and keeps add and remove pairs for both kinds of listener. The caller supplies it
 * with a PagerSlidingTabStrip, TabActions and a BooleanCallbackRegistry.
 */
package ui.tabs2;

import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;

import component.TabComponent;

import calrario.tree.Tab;

public interface TabManager<CG extends ControllerBase, CC extends ComponentHost> {

    TabComponent<CG, CC> createTab(final Tab tab);

    void setBooleanCallback(final BooleanCallbackRegistry r);

    void addListener(final TabEventListener<CG, CC> l);

    void addIndexedListener(final IndexedTabListener<CG, CC> l);

    void removeIndexedListener(final IndexedTabListener<CG, CC> l);

    void bindTabStrip(final PagerSlidingTabStrip pagerSlidingTabStrip);

    void setTabActions(final TabActions tabActions);

    void removeListener(final TabEventListener<CG, CC> l);
}
