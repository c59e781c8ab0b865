/*
 * Callback interface handed the new selected state as a boolean.
 */
package ui.widget;

public interface SelectionListener
{
    void onSelectedChanged(boolean selected);
}
