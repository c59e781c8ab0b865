/*
 * Static fallback handlers that take a ScrollItem as their first argument and do no work on it.
 * The nested-scroll handler returns false, the weight getter returns -1.0F, and every void handler
 * returns at once without touching the item or its other arguments.
 */
package ui.widget;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemDispatch {

    public static boolean onNestedScroll(ScrollItem item, RecyclerView recyclerView, int axes, int type, int offset, boolean nested)
    {
        return false;
    }

    public static float getItemWeight(ScrollItem item)
    {
        // The item is never read, so every call yields -1.0F whatever item is passed, including
        // null.
        return -1.0F;
    }

    public static void onHidden(ScrollItem item)
    {
    }

    public static void onShown(ScrollItem item)
    {
    }

    public static void release(ScrollItem item)
    {
    }

    public static void onScrollStateChanged(ScrollItem item, int newState)
    {
    }

    public static void onLayout(ScrollItem item, int x, int y, int scrollX, int scrollIndex, int scrollY, int scrollHeight)
    {
    }
}
