package exposurecache;

import android.graphics.Rect;
import android.view.View;

import com.velbeno.gifshow.listcomponent.layoutmanager.VirtualLayoutManager;

/**
 * An item counts as seen when at least half of its height lies inside the list.
 */
public class DefaultItemVisibilityChecker implements ItemVisibilityChecker {
    @Override
    public boolean isItemVisible(VirtualLayoutManager layoutManager, int position) {
        View view = layoutManager.findViewByPosition(position);
        if (view == null || view.getHeight() == 0) {
            return false;
        }
        Rect shown = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        if (!shown.intersect(0, 0, layoutManager.getWidth(), layoutManager.getHeight())) {
            return false;
        }
        return shown.height() * 2 >= view.getHeight();
    }
}
