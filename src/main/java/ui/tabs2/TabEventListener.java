/*
 * Declares generic callbacks for adding a titled tab and for tab selection, unselection,
 * reselection and scrolling by position.
 */
package ui.tabs2;

import component.TabComponent;

public interface TabEventListener<CG extends ControllerBase, CC extends ComponentHost> {

    void addTab(String title, TabComponent<CG, CC> builder);

    void onTabSelected(int position);

    void onTabUnselected(int position);

    void onTabReselected(int position);

    void onTabScrolled(int position);
}
