/*
 * Holds one jank event as a mutable bean. Its timing fields (start, end, duration, stack
 * duration), group and item ids, gesture type, metrics and handler-thread data are written to JSON
 * under their SerializedName keys. The transient fields packedRecords and baseTs are left out by
 * Gson. JankRecordKt.copyRecord reads every field through these getters and setters to build a
 * copy, so a new field needs adding there as well or copies will silently lose it.
 */
package app.fluency.jank;

import com.kwai.performance.fluency.jank.monitor.LogRecordQueue;

import java.util.ArrayList;
import java.util.List;

import metrics.JankMetrics;

import org.json.JSONArray;

import com.google.gson.annotations.SerializedName;

public final class JankRecord {
    /**
     * Final and created with the record, so getPackedRecords never returns null. Callers add to
     * this list in place, and transient keeps it out of JSON and Java serialization.
     */
    public final transient List<LogRecordQueue.PackedRecord> packedRecords = new ArrayList<>();
    @SerializedName("type")
    public int type;
    @SerializedName("startTs")
    public long startTs;
    @SerializedName("endTs")
    public long endTs;
    @SerializedName("UUID")
    public String uuid;
    @SerializedName("duration")
    public long duration;
    @SerializedName("stackDuration")
    public long stackDuration;
    @SerializedName("groupId")
    public int groupId;
    @SerializedName("itemId")
    public int itemId;
    @SerializedName("gestureType")
    public int gestureType;
    @SerializedName("metrics")
    public JankMetrics metrics;
    @SerializedName("handlerThread")
    public JSONArray handlerThread;
    /**
     * Transient, so a copy made by copyRecord keeps this value but JSON output does not.
     */
    public transient long baseTs;

    public final long getDuration() {
        return this.duration;
    }

    public final long getEndTs() {
        return this.endTs;
    }

    public final int getGestureType() {
        return this.gestureType;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final List<LogRecordQueue.PackedRecord> getPackedRecords() {
        return this.packedRecords;
    }

    public final long getStartTs() {
        return this.startTs;
    }

    public final int getType() {
        return this.type;
    }

    public final long getBaseTs() {
        return this.baseTs;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setEndTs(long endTs) {
        this.endTs = endTs;
    }

    public final void setGestureType(int gestureType) {
        this.gestureType = gestureType;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final void setHandlerThread(JSONArray handlerThread) {
        this.handlerThread = handlerThread;
    }

    public final void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public final void setMetrics(JankMetrics metrics) {
        this.metrics = metrics;
    }

    public final void setStackDuration(long stackDuration) {
        this.stackDuration = stackDuration;
    }

    public final void setStartTs(long startTs) {
        this.startTs = startTs;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setBaseTs(long baseTs) {
        this.baseTs = baseTs;
    }
}
