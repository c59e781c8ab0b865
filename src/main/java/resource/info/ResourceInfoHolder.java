/*
 * Exposes file and patch lists and setters for resource info, and each method is routed first
 * through PatchProxy. When unpatched, both getters return an empty list and the setters only check
 * their argument, throwing on null. reset and clear do nothing.
 */
package resource.info;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import resources.FileInfo;

import resources.PatchInfo;

public class ResourceInfoHolder {
    public List<FileInfo> getFileList() {
        // Any proxy result other than PatchProxyResult.class, which marks an unhandled call, is
        // returned as the list.
        Object apply = PatchProxy.apply(null, this, ResourceInfoHolder.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        return CollectionsKt.emptyList();
    }

    public List<PatchInfo> getPatchList() {
        Object apply = PatchProxy.apply(null, this, ResourceInfoHolder.class, "5");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        return CollectionsKt.emptyList();
    }

    public void setMd5(String md5) {
        if (PatchProxy.applyVoidOneRefs(md5, this, ResourceInfoHolder.class, "8")) {
            return;
        }
        // Intrinsics.checkParameterIsNotNull throws when md5 is null; the other setters apply the
        // same check to their arguments.
        Intrinsics.checkParameterIsNotNull(md5, "md5");
    }

    public void setFileList(List<FileInfo> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, ResourceInfoHolder.class, "3")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(list, "infoList");
    }

    public void setPatchList(List<PatchInfo> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, ResourceInfoHolder.class, "7")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(list, "infoList");
    }

    public void setPatchInfo(PatchInfo patchInfo) {
        if (PatchProxy.applyVoidOneRefs(patchInfo, this, ResourceInfoHolder.class, "6")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(patchInfo, "info");
    }

    public void reset() {
    }

    public void clear() {
    }
}
