/*
 * Declares a callback for adding a titled tab component at a given position.
 */
package ui.tabs2;

import component.TabComponent;

public interface IndexedTabListener<CG extends ControllerBase, CC extends ComponentHost> {

    void addTabAt(String title, TabComponent<CG, CC> builder, int position);
}
