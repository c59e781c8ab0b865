/*
 * Settle check bound to one SideBarController: when its progress is exactly 0 it starts the
 * animation back to open and returns true; at any other progress it does nothing and returns
 * false.
 */
package sidebar;

import settle.SettleChecker;

public final class SideBarSettleChecker implements SettleChecker {

    public final SideBarController owner;

    public SideBarSettleChecker(SideBarController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean checkSettled() {
        SideBarController sideBarController = owner;
        float f = sideBarController.progress;
        boolean z = true;
        if (f == 0f) {
            sideBarController.animateToOpen();
        } else {
            z = false;
        }
        return z;
    }
}
