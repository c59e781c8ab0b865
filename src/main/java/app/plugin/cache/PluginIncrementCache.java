/*
 * Immutable value record for one cached plugin increment, holding name, abi, filePath, version,
 * md5 and appVersion, with equals, hashCode and toString built over all six fields. Every field is
 * final and set once in the constructor, so an instance's hash never changes after construction.
 * Each overridden method first asks PatchProxy and returns that answer unless it is the
 * PatchProxyResult.class sentinel.
 */
package app.plugin.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class PluginIncrementCache {
    public final String getAbi() {
        return abi;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getMd5() {
        return md5;
    }

    public final String getName() {
        return name;
    }

    public final int getVersion() {
        return version;
    }
    public final String name;
    public final String abi;
    public final String filePath;
    public final int version;
    public final String md5;
    public final String appVersion;

    /**
     * All five strings must be non-null, or Kotlin's Intrinsics throws before any field is set;
     * version gets no range check.
     */
    public PluginIncrementCache(String name, String abi, String filePath, int version, String md5, String appVersion) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(abi, "abi");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.name = name;
        this.abi = abi;
        this.filePath = filePath;
        this.version = version;
        this.md5 = md5;
        this.appVersion = appVersion;
    }

    @Override
    public boolean equals(Object o) {
        Object result = PatchProxy.applyOneRefs(o, this, PluginIncrementCache.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof PluginIncrementCache) {
            PluginIncrementCache other = (PluginIncrementCache) o;
            // Two records that differ in any single field, for example only md5, are unequal.
            if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.abi, other.abi) && Intrinsics.areEqual(this.filePath, other.filePath) && this.version == other.version && Intrinsics.areEqual(this.md5, other.md5) && Intrinsics.areEqual(this.appVersion, other.appVersion)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(null, this, PluginIncrementCache.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        String str = this.name;
        // Fields fold in declaration order as h = h*31 + next; with every string hash 1 and
        // version 3 the result is ((((1*31+1)*31+1)*31+3)*31+1)*31+1 = 29585378, and larger inputs
        // wrap on int overflow. The null branches yield 0 but cannot be reached through the
        // constructor.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.abi;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.filePath;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.version) * 31;
        String str4 = this.md5;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.appVersion;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply(null, this, PluginIncrementCache.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Lists all six fields, including filePath and md5, in declaration order.
        return "PluginIncrementCache(name=" + this.name + ", abi=" + this.abi + ", filePath=" + this.filePath + ", version=" + this.version + ", md5=" + this.md5 + ", appVersion=" + this.appVersion + ")";
    }
}
