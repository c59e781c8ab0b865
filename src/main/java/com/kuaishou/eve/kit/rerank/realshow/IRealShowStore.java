/*
 * Declares a store of id collections grouped by a string key. Callers add ids with put, query them
 * with contains and getIds, and read them back as JSON or as a RealShowBatch; notifyResult takes a
 * success flag and a batch for a key. put may refuse an id by throwing OverLimitIOException, which
 * carries a limit count and a data string.
 */
package com.kuaishou.eve.kit.rerank.realshow;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public interface IRealShowStore {

    /**
     * Checked IOException subclass; its constructor rejects null data through the Kotlin null
     * check.
     */
    final class OverLimitIOException extends java.io.IOException {

        public final int limitCount;
        public final String data;

        public OverLimitIOException(int limitCount, String data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.limitCount = limitCount;
            this.data = data;
        }

        public final int getLimitCount() {
            return limitCount;
        }

        public final String getData() {
            return data;
        }
    }

    /**
     * Pairs a numeric batch id with its ids; both fields are public and mutable, so a batch
     * changed after being placed in a hash-based collection is no longer found there.
     */
    final class RealShowBatch {
        public long batchId;
        public Collection<String> ids;

        @Override
        public boolean equals(Object obj) {
            Object apply = PatchProxy.applyOneRefs(obj, this, RealShowBatch.class, "4");
            if (apply != PatchProxyResult.class) {
                return (boolean) apply;
            }
            if (this == obj) {
                return true;
            }
            // Equal only when the other object is a RealShowBatch with the same batchId and ids
            // that are both null or equal.
            return !((obj instanceof RealShowBatch) && this.batchId == ((RealShowBatch) obj).batchId && Intrinsics.areEqual(this.ids, ((RealShowBatch) obj).ids)) ? false : true;
        }

        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(null, this, RealShowBatch.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number)apply).intValue();
            }
            long batchId = this.batchId;
            Collection<String> collection = this.ids;
            // Folds the long into an int the way Long.hashCode does, then mixes in ids: batchId
            // 0x1_00000005 gives 5 ^ 1 = 4, so the result is 4 * 31 + ids.hashCode(), or 124 when
            // ids is null.
            return ((int) (batchId ^ (batchId >>> 32))) * 31 + (collection != null ? collection.hashCode() : 0);
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, RealShowBatch.class, "2");
            return apply != PatchProxyResult.class ? (String) apply : "RealShowBatch(batchId=" + this.batchId + ", ids=" + this.ids + ")";
        }

    }

    void put(String storeKey, String id) throws OverLimitIOException;

    boolean contains(String storeKey, String id);

    Collection<String> getIds(String storeKey);

    void notifyResult(boolean success, String storeKey, RealShowBatch realShowBatch);

    JSONObject getJson(String storeKey);

    RealShowBatch getBatch(String storeKey);

}
