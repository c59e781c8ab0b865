/*
 * Static helpers for reading styled attributes from a TypedArray. Colors and drawables that are
 * resource references are resolved through AppCompatResources first, falling back to the
 * TypedArray's own lookup. The remaining helpers pick an attribute slot or build a TextAppearance
 * from a referenced style.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class AttributeReader {
    /**
     * A literal color has resource id 0 and goes straight to the TypedArray lookup. A reference
     * that AppCompatResources cannot resolve also falls back there.
     */
    public static ColorStateList getTextColor(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public static Drawable getTextDrawable(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Returns index when that slot holds a value, else resolvedIndex. For example, with slot 12
     * empty, resolveAttrIndex(a, 12, 10) gives 10.
     */
    public static int resolveAttrIndex(TypedArray array, int index, int resolvedIndex) {
        if (array.hasValue(index)) {
            return index;
        }
        return resolvedIndex;
    }

    /**
     * Returns null when the attribute is absent or is not a resource reference.
     */
    public static TextAppearance getTextAppearance(Context context, TypedArray array, int index) {
        TextAppearance appearance = null;
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                appearance = new TextAppearance(context, resId);
            }
        }
        return appearance;
    }

}
