package tabitem;

import android.graphics.Color;
import android.view.ViewGroup;

import com.kwai.llmerchant.tabview.Tabview;

import java.util.LinkedHashMap;

/**
 * Holds the inflated view of each tab item, by tag, and the colours of selected and unselected
 * items. TabBarPresenter fills and recolours the views.
 */
public final class TabItemViewBinder {
    /** Tint of the selected tab's icon and title. */
    public static final int SELECTED_COLOR = Color.parseColor("#FE3666");
    /** Tint of the other tabs' icons and titles. */
    public static final int NORMAL_COLOR = Color.parseColor("#999999");

    public final Tabview tabview;
    /** Tab tag to its item view; a tag dropped from the model stays mapped to null. */
    public final LinkedHashMap<String, ViewGroup> tabViews = new LinkedHashMap<>();
    public int selectedColor = SELECTED_COLOR;
    public int normalColor = NORMAL_COLOR;

    public TabItemViewBinder(Tabview tabview) {
        this.tabview = tabview;
    }
}
