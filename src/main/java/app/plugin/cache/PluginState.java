/*
 * Per-plugin state record: a fixed name plus a mutable version string and four counters for load
 * successes, load failures, download failures and crashes. Only the two load counters have
 * setters; version, downloadFailedCount and crashCount are public fields that callers write
 * directly. equals, hashCode and toString cover all six fields, and each first returns any
 * PatchProxy answer other than the PatchProxyResult.class sentinel.
 */
package app.plugin.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class PluginState {
    public final String getName() {
        return name;
    }

    public final String getVersion() {
        return version;
    }

    public final int getLoadSucceedCount() {
        return loadSucceedCount;
    }

    public final int getLoadFailedCount() {
        return loadFailedCount;
    }

    public final int getDownloadFailedCount() {
        return downloadFailedCount;
    }

    public final int getCrashCount() {
        return crashCount;
    }

    public final String name;
    /**
     * Checked for null only in the constructor; a later null assignment is tolerated by hashCode,
     * which maps it to 0, and by equals through Intrinsics.areEqual.
     */
    public String version;
    public int loadSucceedCount;
    public int loadFailedCount;
    public int downloadFailedCount;
    public int crashCount;

    public final void setLoadSucceedCount(int loadSucceedCount) {
        // No bounds are enforced, so negative counts are accepted.
        this.loadSucceedCount = loadSucceedCount;
    }

    public final void setLoadFailedCount(int loadFailedCount) {
        this.loadFailedCount = loadFailedCount;
    }

    public PluginState(String name, String version, int loadSucceedCount, int loadFailedCount, int downloadFailedCount, int crashCount) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        this.name = name;
        this.version = version;
        this.loadSucceedCount = loadSucceedCount;
        this.loadFailedCount = loadFailedCount;
        this.downloadFailedCount = downloadFailedCount;
        this.crashCount = crashCount;
    }

    @Override
    public boolean equals(Object o) {
        Object result = PatchProxy.applyOneRefs(o, this, PluginState.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof PluginState) {
            PluginState other = (PluginState) o;
            // Because every counter takes part, two states for the same plugin and version become
            // unequal as soon as any count differs.
            if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.version, other.version) && this.loadSucceedCount == other.loadSucceedCount && this.loadFailedCount == other.loadFailedCount && this.downloadFailedCount == other.downloadFailedCount && this.crashCount == other.crashCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(null, this, PluginState.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        String str = this.name;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.version;
        // The counters are mutable and hashed, so changing one after putting the object in a
        // HashMap or HashSet changes its hash. Raising loadFailedCount by 1 adds 31*31 = 961 to
        // the result, and raising loadSucceedCount by 1 adds 29791, modulo int overflow.
        return ((((((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.loadSucceedCount) * 31) + this.loadFailedCount) * 31) + this.downloadFailedCount) * 31) + this.crashCount;
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply(null, this, PluginState.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "PluginState(name=" + this.name + ", version=" + this.version + ", loadSucceedCount=" + this.loadSucceedCount + ", loadFailedCount=" + this.loadFailedCount + ", downloadFailedCount=" + this.downloadFailedCount + ", crashCount=" + this.crashCount + ")";
    }
}
