/*
 * Reports whether a RecyclerView layout manager scrolls vertically, with a patch hook allowed to
 * override the answer.
 */
package app.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LayoutUtils {
    /**
     * Returns whether the layout manager lays items out vertically; other managers count as vertical.
     */
    public static boolean isVertical(RecyclerView.LayoutManager layoutManager) {
        // A result other than the PatchProxyResult class marker means a patch supplied the Boolean
        // answer.
        Object applyOneRefs = PatchProxy.applyOneRefs(layoutManager, null, LayoutUtils.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            // Orientation 1 is the RecyclerView VERTICAL constant, so a horizontal manager returns
            // false.
            if (((LinearLayoutManager) layoutManager).getOrientation() == 1) {
                return true;
            }
            return false;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == 1) {
                return true;
            }
            return false;
        } else {
            // Any other manager type, and a null manager (instanceof is false), is treated as
            // vertical.
            return true;
        }
    }
}
