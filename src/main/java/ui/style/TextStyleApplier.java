/*
 * Fills a PickerStyleOptions with text colors, sizes and highlight values read from a style
 * resource. It first wraps the context in the options' theme when one is set. Colors fall back to
 * picker color resources. Each size is read from a nested appearance's textSize only when the
 * style names one; otherwise the options keep their existing size.
 */
package ui.style;

import android.content.Context;
import android.content.res.TypedArray;

import app.ids.ResourceIds;
import com.kuaishou.llcrm.R;
import daynight.DayNightUrlHelper;
import picker.PickerStyleOptions;
import ui.util.ViewUtils;

public class TextStyleApplier {
    /**
     * Single-attribute set, so index 0 of each size array is textSize.
     */
    public static final int[] TEXT_SIZE_ATTRS = {android.R.attr.textSize};

    public static void applyStyle(int styleResId, PickerStyleOptions options) {
        int themeResId;
        Context context;
        // Nothing changes when options or its context is null, or when styleResId is -1.
        if (options == null || (context = options.context) == null || styleResId == -1) {
            return;
        }
        // themeResId 0 means no theme, and the original context is used.
        if ((themeResId = options.themeResId) != 0) {
            context = DayNightUrlHelper.wrapContext(context, themeResId);
        }
        // Indices 0 to 7 below are positions in the ResourceIds.AttrIds.textStyle array, not
        // attribute ids.
        TypedArray array = context.obtainStyledAttributes(styleResId, ResourceIds.AttrIds.textStyle);
        options.primaryTextColor = array.getColor(4, ViewUtils.getColor(context, R.color.picker_primary_text));
        int resourceId = array.getResourceId(5, -1);
        // -1 marks a missing appearance; in that case primaryTextSize keeps its prior value.
        if (resourceId != -1) {
            TypedArray sizeArray = context.obtainStyledAttributes(resourceId, TEXT_SIZE_ATTRS);
            options.primaryTextSize = sizeArray.getDimensionPixelSize(0, ViewUtils.getDimensionPixelSize(context, R.dimen.picker_primary_text_size));
            // Each nested array is recycled right after its single read.
            sizeArray.recycle();
        }
        options.secondaryTextColor = array.getColor(2, ViewUtils.getColor(context, R.color.picker_secondary_text));
        int resourceId2 = array.getResourceId(3, -1);
        if (resourceId2 != -1) {
            TypedArray sizeArray = context.obtainStyledAttributes(resourceId2, TEXT_SIZE_ATTRS);
            options.secondaryTextSize = sizeArray.getDimensionPixelSize(0, ViewUtils.getDimensionPixelSize(context, R.dimen.picker_secondary_text_size));
            sizeArray.recycle();
        }
        // The tertiary color falls back to the secondary color resource.
        options.tertiaryTextColor = array.getColor(7, ViewUtils.getColor(context, R.color.picker_secondary_text));
        int resourceId3 = array.getResourceId(6, -1);
        if (resourceId3 != -1) {
            TypedArray sizeArray = context.obtainStyledAttributes(resourceId3, TEXT_SIZE_ATTRS);
            options.tertiaryTextSize = sizeArray.getDimensionPixelSize(0, ViewUtils.getDimensionPixelSize(context, R.dimen.picker_tertiary_text_size));
            sizeArray.recycle();
        }
        options.highlightColor = array.getColor(1, ViewUtils.getColor(context, R.color.picker_highlight_text));
        // The highlight falls back to a resource id, not to a resolved color.
        options.highlightResId = array.getResourceId(0, R.color.picker_highlight_bg);
        // Recycled only after all eight indices have been read.
        array.recycle();
    }
}
