/*
 * Immutable pair of a thread id and thread name, written by Gson as "tid" and "name", with
 * equality, hash and text all built from both fields.
 */
package app.thread.info;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProcThreadItem {
    @SerializedName("tid")
    public final String tid;
    @SerializedName("name")
    public final String name;
    /**
     * Both arguments are checked by Intrinsics, so a null tid or name throws here.
     */
    public ProcThreadItem(String tid, String name) {
        Intrinsics.checkParameterIsNotNull(tid, "tid");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.tid = tid;
        this.name = name;
    }
    @Override
    public int hashCode() {
        String tid = this.tid;
        int i = 0;
        // The hash is 31 times the tid hash plus the name hash, with a null field counting as 0.
        int hashCode = (tid != null ? tid.hashCode() : 0) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return hashCode + i;
    }
    @Override
    public boolean equals(Object obj) {
        // Two items are equal when they are the same reference, or when both tid and name match
        // under the null-safe Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof ProcThreadItem) {
                ProcThreadItem procThreadItem = (ProcThreadItem) obj;
                if (Intrinsics.areEqual(this.tid, procThreadItem.tid) && Intrinsics.areEqual(this.name, procThreadItem.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "ProcThreadItem(tid=" + this.tid + ", name=" + this.name + ")";
    }
}
