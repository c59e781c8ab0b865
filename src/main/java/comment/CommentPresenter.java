package comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * Reads one entry of a themed attribute table: a dimension comes back in pixels, anything else as
 * the resource id it names (0 when the theme sets none).
 */
public final class CommentPresenter {

    private CommentPresenter() {
    }

    public static int resolveAttr(Context context, int[] attrs, int index) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        try {
            TypedValue value = array.peekValue(index);
            if (value != null && value.type == TypedValue.TYPE_DIMENSION) {
                return array.getDimensionPixelSize(index, 0);
            }
            return array.getResourceId(index, 0);
        } finally {
            array.recycle();
        }
    }
}
