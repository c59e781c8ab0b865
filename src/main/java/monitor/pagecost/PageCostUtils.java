/*
 * Static helpers for a PageCostSource: getRecorder returns null and isEnabled returns true for any
 * page.
 */
package monitor.pagecost;

import costrecord.CostRecorder;

public final class PageCostUtils {

    public static CostRecorder getRecorder(PageCostSource page) {
        return null;
    }

    public static boolean isEnabled(PageCostSource page) {
        return true;
    }
}
