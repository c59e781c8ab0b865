/*
 * Per-request timing state: the query parameters plus start time, GD_API start point and duration
 * in milliseconds, written by PoiQueryTask in start and notifyError.
 */
package poi;

import androidx.annotation.NonNull;
import poiquery.PoiQueryParams;

public class PoiQueryTiming {
    /**
     * 搜索请求参数
     */
    @NonNull
    public final PoiQueryParams queryParams;
    /**
     * 请求开始时间戳，仅用毫秒级统计时间使用
     */
    public long startTime;
    /**
     * GD_API 模式的计时起点，单位毫秒
     */
    public long firstResultTime;
    /**
     * 搜索耗时，单位毫秒
     */
    public long durationMillis;

    public PoiQueryTiming(@NonNull PoiQueryParams queryParams) {
        this.queryParams = queryParams;
    }
}
