package ui.style;

import android.content.Context;
import android.content.res.TypedArray;

import app.ids.ResourceIds;
import daynight.DayNightUrlHelper;
import picker.PickerStyleOptions;
import ui.util.ViewUtils;

public class TextStyleApplier {
    public static final int[] TEXT_SIZE_ATTRS = {android.R.attr.textSize};

    /**
     * Reads text colours and sizes from a style into the picker options; a null options or
     * context, or a style id of -1, leaves them unchanged.
     */
    public static void applyStyle(int styleResId, PickerStyleOptions options) {
        int themeResId;
        Context context;
        if (options == null || (context = options.context) == null || styleResId == -1) {
            return;
        }
        // A theme id of 0 means no override; any other value themes the context before attributes
        // are read.
        if ((themeResId = options.themeResId) != 0) {
            context = DayNightUrlHelper.wrapContext(context, themeResId);
        }
        TypedArray array = context.obtainStyledAttributes(styleResId, ResourceIds.AttrIds.textStyle);
        options.primaryTextColor = array.getColor(4, ViewUtils.getColor(context, 2131102245));
        // A size style is only read when the entry holds a resource; otherwise the earlier size
        // value is kept.
        int resourceId = array.getResourceId(5, -1);
        if (resourceId != -1) {
            TypedArray sizeArray = context.obtainStyledAttributes(resourceId, TEXT_SIZE_ATTRS);
            options.primaryTextSize = sizeArray.getDimensionPixelSize(0, ViewUtils.getDimensionPixelSize(context, 2131166121));
            // Each nested array is recycled at once so that typed arrays are not held past use.
            sizeArray.recycle();
        }
        options.secondaryTextColor = array.getColor(2, ViewUtils.getColor(context, 2131102244));
        int resourceId2 = array.getResourceId(3, -1);
        if (resourceId2 != -1) {
            TypedArray sizeArray = context.obtainStyledAttributes(resourceId2, TEXT_SIZE_ATTRS);
            options.secondaryTextSize = sizeArray.getDimensionPixelSize(0, ViewUtils.getDimensionPixelSize(context, 2131167075));
            sizeArray.recycle();
        }
        options.tertiaryTextColor = array.getColor(7, ViewUtils.getColor(context, 2131102244));
        int resourceId3 = array.getResourceId(6, -1);
        if (resourceId3 != -1) {
            TypedArray sizeArray = context.obtainStyledAttributes(resourceId3, TEXT_SIZE_ATTRS);
            options.tertiaryTextSize = sizeArray.getDimensionPixelSize(0, ViewUtils.getDimensionPixelSize(context, 2131167081));
            sizeArray.recycle();
        }
        options.highlightColor = array.getColor(1, ViewUtils.getColor(context, 2131102232));
        // Unlike the sizes, the highlight resource always gets a value, falling back to a fixed
        // default id.
        options.highlightResId = array.getResourceId(0, 2131102230);
        // Recycled last because every read above uses this array.
        array.recycle();
    }
}
