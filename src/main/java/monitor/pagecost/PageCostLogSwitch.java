/*
 * Singleton observable flag for page-cost success logging. It is true on debug builds; otherwise
 * it reads the switch "enablePageCostSuccessLog", which defaults to false.
 */
package monitor.pagecost;

import com.velbeno.utility.SystemUtil;

import com.kwai.sdk.switchconfig.SwitchConfig;

import observable.ObservableValue;

public final class PageCostLogSwitch implements ObservableValue {

    public static final PageCostLogSwitch INSTANCE = new PageCostLogSwitch();

    @Override
    public final Object get() {
        // reading DEFAULT makes sure PageCostTracker is initialized
        PageCostTracker tracker = PageCostTracker.DEFAULT;
        // The debug check short-circuits, so debug builds never read the switch config.
        return SystemUtil.isDebugBuild() || SwitchConfig.getInstance().getBooleanValue(
                "enablePageCostSuccessLog", false);
    }
}
