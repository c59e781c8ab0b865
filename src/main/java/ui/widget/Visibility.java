/*
 * Two callbacks, one for becoming hidden and one for becoming shown; ScrollItem and
 * ScrollItemEvents both extend it.
 */
package ui.widget;

public interface Visibility {

    void onHidden();

    void onShown();
}
