/*
 * A page reports through this whether cost tracking is on, and which recorder it uses.
 */
package monitor.pagecost;

import costrecord.CostRecorder;

public interface PageCostSource {

    /**
     * 获取页面耗时统计开启状态
     */
    boolean isCostEnabled();

    /**
     * 获取页面耗时统计记录器
     */
    CostRecorder getRecorder();
}
