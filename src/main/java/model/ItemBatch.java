/*
 * Immutable pair of a count and a list of TimingRecord items. A shared EMPTY instance (count 0,
 * empty list) is reachable directly or through Companion.getEmpty.
 */
package model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

public final class ItemBatch {
    public static final Companion Companion = new Companion(null);

    public static final ItemBatch EMPTY = new ItemBatch(0, CollectionsKt.emptyList());

    /**
     * Given separately from items; the constructor does not check it against items.size().
     */
    public final int count;
    public final List<TimingRecord> items;

    public ItemBatch(int count, List<TimingRecord> items) {
        this.count = count;
        this.items = items;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the same shared instance on every call.
         */
        public final ItemBatch getEmpty() {
            return EMPTY;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
