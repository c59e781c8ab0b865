/*
 * One thread-name group and the number of threads in it, written by Gson as "name" and "count".
 * Equality and hash both use name and count together.
 */
package app.thread.info;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ThreadData {
    @SerializedName("name")
    public final String name;
    @SerializedName("count")
    public final int count;
    /**
     * A null name throws; count is stored unchecked.
     */
    public ThreadData(String name, int count) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.count = count;
    }
    @Override
    public int hashCode() {
        String name = this.name;
        // For example, name hash 10 with count 3 gives 10 * 31 + 3 = 313.
        return (((name != null ? name.hashCode() : 0) * 31) + this.count);
    }
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadData) {
                ThreadData threadData = (ThreadData) obj;
                if (Intrinsics.areEqual(this.name, threadData.name)) {
                    return ((this.count) == (threadData.count));
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "ThreadData(name=" + this.name + ", count=" + this.count + ")";
    }
}
