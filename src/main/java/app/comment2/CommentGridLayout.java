/*
 * Works out how many comment picture items fit across the screen and how far apart they sit.
 * getColumnCount divides the usable width (screen width minus padding on both sides) by item width
 * plus GridConfig.ITEM_SPACING. getColumnSpacing then shares the width left over after those
 * columns among the gaps. The boolean z6 picks WIDE_PADDING when true and NARROW_PADDING when
 * false.
 */
package app.comment2;

import android.app.Activity;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.misc2.ResourceUtils;

import utility.DisplayUtils;

import app.layout.GridConfig;

public final class CommentGridLayout {
    public static final int ITEM_WIDTH = ResourceUtils.getDimensionPixelSize(R.dimen.comment_picture_item_width);
    public static final int NARROW_PADDING = ResourceUtils.dpToPx(19.0f);
    public static final int WIDE_PADDING = ResourceUtils.dpToPx(11.0f);

    public static int getColumnCount(Activity activity, boolean z6) {
        if (PatchProxy.isSupport(CommentGridLayout.class)) {
            // When PatchProxy returns anything other than PatchProxyResult.class, that value
            // replaces the computed count.
            Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, Boolean.valueOf(z6), null, CommentGridLayout.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return ((Number) applyTwoRefs).intValue();
            }
        }
        // The last column needs no spacing after it
        return (DisplayUtils.getScreenWidth(activity) - (getHorizontalPadding(z6) * 2) + GridConfig.ITEM_SPACING) / (GridConfig.ITEM_SPACING + ITEM_WIDTH);
    }

    public static int getHorizontalPadding(boolean z6) {
        return z6 ? WIDE_PADDING : NARROW_PADDING;
    }

    public static int getColumnSpacing(Activity activity, boolean z6) {
        if (PatchProxy.isSupport(CommentGridLayout.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, Boolean.valueOf(z6), null, CommentGridLayout.class, "2");
            if (applyTwoRefs != PatchProxyResult.class) {
                return ((Number) applyTwoRefs).intValue();
            }
        }
        int columnCount = getColumnCount(activity, z6);
        int i = DisplayUtils.getScreenWidth(activity);
        // Guards the division below, which would divide by zero for a single column; zero columns
        // also give 0.
        if (columnCount <= 1) {
            return 0;
        }
        // Spreads the leftover width evenly, so the result can differ from
        // GridConfig.ITEM_SPACING. With the numbers above: (1080 - 100 - 800) / 3 = 60.
        return (i - (getHorizontalPadding(z6) * 2) - ITEM_WIDTH * columnCount) / (columnCount - 1);
    }
}
