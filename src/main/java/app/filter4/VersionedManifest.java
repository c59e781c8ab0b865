/*
 * Gson-mapped manifest key, made of a task id and a pack version, with value equality over both
 * fields. Unlike the FilterBase models, equals, hashCode and toString are written out field by
 * field. Each of them first lets PatchProxy supply a result and falls through only on the
 * PatchProxyResult class sentinel.
 */
package app.filter4;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class VersionedManifest {

    // 清单标识符
    @SerializedName("taskId")
    public final String taskId;

    // 版本标记
    @SerializedName("packVersion")
    public final String version;

    /**
     * Defaults to an empty task id and version v1; Gson may overwrite both final fields when
     * deserializing.
     */
    public VersionedManifest() {
        String taskId = "";
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        String version = "v1";
        Intrinsics.checkNotNullParameter(version, "version");
        this.taskId = taskId;
        this.version = version;
    }

    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, VersionedManifest.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // The same reference short-circuits to true; otherwise only another VersionedManifest with
        // equal taskId and version matches, and null fails the instanceof test.
        if (this != obj) {
            if (obj instanceof VersionedManifest) {
                VersionedManifest versionedManifest = (VersionedManifest) obj;
                // areEqual treats two null fields as equal, which is consistent with hashCode's
                // use of 0 for a null field.
                if (Intrinsics.areEqual(this.taskId, versionedManifest.taskId) && Intrinsics.areEqual(this.version, versionedManifest.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, VersionedManifest.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String taskId = this.taskId;
        // Combines the fields with the usual multiplier 31, counting a null field as 0; for
        // example, taskId null and version null give 0 * 31 + 0 = 0.
        int hashCode = (taskId != null ? taskId.hashCode() : 0) * 31;
        String version = this.version;
        return hashCode + (version != null ? version.hashCode() : 0);
    }

    public String toString() {
        Object apply = PatchProxy.apply(null, this, VersionedManifest.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Prints the fields in declaration order, for example VersionedManifest(taskId=t1,
        // version=v1).
        return "VersionedManifest(taskId=" + this.taskId + ", version=" + this.version + ")";
    }
}
