/*
 * Static weight applier whose body is empty, so calling it changes nothing on the view.
 */
package ui.widget;

public final class ItemWeights {

    public static void applyItemWeight(ItemView view, float weight)
    {
    }
}
