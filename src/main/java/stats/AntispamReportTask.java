/*
 * A Runnable that builds a MetricRecord from a sample ratio, a key and a parameter map, with the
 * antispam SDK name and ARCH_BASE as the biz. The map is serialized to JSON as the value, and the
 * record goes to Azeroth's logger.
 */
package stats;

import json.JsonUtils;

import azeroth.Azeroth;

import java.util.Map;

import metrics.MetricPoint;
import metric.MetricRecord;

public final class AntispamReportTask implements Runnable {
    public final String bizKey;
    /**
     * This is a raw map that is serialized only when run executes, so any changes made to it
     * before then appear in the record.
     */
    public final Map params;
    public final float value;

    public AntispamReportTask(float f, String str, Map map) {
        this.value = f;
        this.bizKey = str;
        this.params = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        float f = this.value;
        String str = this.bizKey;
        Map map = this.params;
        MetricRecord.Builder builder = MetricRecord.builder();
        builder.setPoint(MetricPoint.builder().sdkName("antispam").sampleRatio(f).build());
        builder.setKey(str);
        builder.setValue(JsonUtils.toJson(map));
        builder.setBiz("ARCH_BASE");
        MetricRecord record = builder.build();
        Azeroth.get().getLogger().log(record);
    }
}
