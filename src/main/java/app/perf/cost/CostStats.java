/*
 * Mutable code and timing longs, read field by field by CostReportTask.
 */
package app.perf.cost;

/**
 * 耗时统计
 */
public class CostStats {
    public long code;
    public long challengeCost;
    public long addHeaderCost;
    public long signCost;
    public long totalCost;
    public long reProceedCost;
    public long bodyCost;
}
