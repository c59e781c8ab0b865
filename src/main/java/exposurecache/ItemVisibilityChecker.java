package exposurecache;

import com.velbeno.gifshow.listcomponent.layoutmanager.VirtualLayoutManager;

/**
 * Tells whether the item at a position is shown enough to count as seen.
 */
public interface ItemVisibilityChecker {
    boolean isItemVisible(VirtualLayoutManager layoutManager, int position);
}
