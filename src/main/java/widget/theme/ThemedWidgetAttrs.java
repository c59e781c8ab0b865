/*
 * Holds styling values for a themed widget, filled once when an instance is built. The constructor
 * asks WidgetThemeManager for a theme id keyed by the class name and, unless that id is -1, reads
 * seven attributes from the theme through a TypedArray; otherwise every field keeps its declared
 * default.
 */
package widget.theme;

import android.content.Context;
import android.content.res.TypedArray;

import com.kwai.library.widget.protocol.WidgetThemeManager;

import app.ids.ResourceIds;

import app.misc2.ResourceUtils;

public class ThemedWidgetAttrs {
    public int paddingStart;
    public int paddingEnd;
    public float scaleFactor = 1f;
    public boolean showDivider;
    public boolean clipToOutline;
    public int strokeColor;
    public int backgroundColor;
    public final int styleResId = 2130772114;
    public final int iconResId = 2131235507;
    public final int placeholderResId = 2131235506;
    public final int themeId;

    /**
     * INSTANCE is created when DefaultHolder is first used, because that is when class
     * initialization runs, not when ThemedWidgetAttrs loads.
     */
    public static class DefaultHolder {
        public static ThemedWidgetAttrs INSTANCE = new ThemedWidgetAttrs();
    }

    public ThemedWidgetAttrs() {
        final String resName = ThemedWidgetAttrs.class.getName();
        themeId = WidgetThemeManager.INSTANCE.findThemeId(resName);
        if (themeId != -1) {
            Context context = ResourceUtils.getAppContext();
            TypedArray typedArray = context.obtainStyledAttributes(themeId, ResourceIds.styleable.ThemedWidgetAttrs);
            // Each read passes the field's current value as the default, so an attribute missing
            // from the theme leaves, for example, paddingStart at 0 and scaleFactor at 1.
            paddingStart = typedArray.getDimensionPixelOffset(7, paddingStart);
            paddingEnd = typedArray.getDimensionPixelOffset(2, paddingEnd);
            scaleFactor = typedArray.getFloat(5, scaleFactor);
            showDivider = typedArray.getBoolean(0, showDivider);
            clipToOutline = typedArray.getBoolean(11, clipToOutline);
            strokeColor = typedArray.getColor(8, strokeColor);
            backgroundColor = typedArray.getColor(3, backgroundColor);
            // After recycle the TypedArray must not be read again.
            typedArray.recycle();
        }
    }
}
