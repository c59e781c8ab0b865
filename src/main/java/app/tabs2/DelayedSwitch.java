/*
 * Runnable that TabController posts to its main-thread handler for a switch request that arrives
 * while the container node is dispatching; when it runs, it finds the target child's index and
 * moves the pager there with the request's animation flag and reason.
 */
package app.tabs2;

import com.kwai.robust.PatchProxy;

public final class DelayedSwitch implements Runnable {

    public final TabController controller;
    public final SwitchTabInfo tabInfo;

    public DelayedSwitch(TabController controller, SwitchTabInfo tabInfo) {
        this.controller = controller;
        this.tabInfo = tabInfo;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, DelayedSwitch.class, "1")) {
            return;
        }
        this.controller.viewPagerProvider.setCurrentItem(this.controller.containerTabNode.indexOfChildId(this.tabInfo.getIdentifier()), this.tabInfo.isSwitchWithAnim(), this.tabInfo.getExtParams().getReason());
    }
}
