/*
 * Helpers over JankRecord: one buckets a numeric value into a level code, the other builds a
 * field-by-field copy that can leave out the detail data.
 */
package app.fluency.jank;

import kotlin.collections.CollectionsKt;

public final class JankRecordKt {
    /**
     * The ranges meet at 232 and the first matching branch wins, so 232 gives 2. Values 233
     * through 5000 give 3, anything above 5000 gives 4, and anything below 84, negatives included,
     * gives 0.
     */
    public static final int classifyLevel(JankRecord jankRecord, long startTs) {
        // 84, 232
        if (84 <= startTs && startTs <= 232) {
            return 2;
        } else if (232 <= startTs && startTs <= 5000) {
            return 3;
        } else {
            return startTs > 5000 ? 4 : 0;
        }
    }

    public static final JankRecord copyRecord(JankRecord jankRecord, boolean includeDetails) {
        JankRecord other = new JankRecord();

        other.setType(jankRecord.getType());
        other.setStartTs(jankRecord.getStartTs());
        other.setEndTs(jankRecord.getEndTs());
        other.setDuration(jankRecord.getDuration());
        other.setGroupId(jankRecord.getGroupId());
        other.setItemId(jankRecord.getItemId());
        other.setGestureType(jankRecord.getGestureType());
        other.setMetrics(jankRecord.metrics);
        // Without details, the copy gets null handler-thread data and, below, an empty
        // packed-record list. Metrics is shared by reference in both cases.
        other.setHandlerThread(includeDetails ? jankRecord.handlerThread : null);
        other.setBaseTs(jankRecord.getBaseTs());
        other.setStackDuration(jankRecord.stackDuration);

        if (includeDetails) {
            // toList takes a snapshot, and the copy's own list receives it, so later changes to
            // the source list do not reach the copy; the elements themselves are shared.
            other.getPackedRecords().addAll(CollectionsKt.toList(jankRecord.getPackedRecords()));
        }
        return other;
    }
}
