/*
 * Gson-mapped response holding a package detail and a response-level download condition.
 * prepareUpdates rewrites packageDetail.updateList in place to keep only usable tasks. For each
 * kept task it fills a missing condition from the response-level one. When base packages are
 * given, it matches them by taskId to set baseVersion and isIncremental. isPackValid is the single
 * test used for both full and incremental packs, so changing it changes which tasks survive and
 * which become incremental.
 */
package app.patch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import patchtask.PatchTask;
import patchtask.PatchTask.PatchCondition;
import patchtask.PatchTask.PatchPackage;

public final class PatchResponse {

    @Expose
    @SerializedName("result")
    public String result;

    @Expose
    @SerializedName("recoEdgePackageDetail")
    public PackageDetail packageDetail;

    @Expose
    @SerializedName("downloadConfig")
    public PatchCondition condition;

    /**
     * Normalises the update list: drops entries without an id or a valid full package,
     * falls back to the global condition when a task lacks its own, resolves the matching
     * base version, and flags which entries can be applied incrementally.
     */
    public final void prepareUpdates(List<PatchPackage> basePackages) {
        // If the proxy reports it handled this call, the method returns without touching the
        // response.
        if (PatchProxy.applyVoidOneRefs(basePackages, this, PatchResponse.class, "1")) {
            return;
        }
        PackageDetail detail = this.packageDetail;
        if (detail == null) {
            return;
        }
        // Filtering builds a new list instead of removing in place; a null list stays null and
        // ends the method below.
        List<PatchTask> cleaned = detail.updateList;
        if (cleaned != null) {
            ArrayList<PatchTask> kept = new ArrayList<>();
            for (PatchTask task : cleaned) {
                // A task survives only with a non-null, non-blank taskId and a full pack that
                // passes isPackValid; null tasks are dropped.
                boolean usable = task != null
                        && task.taskId != null && !StringsKt.isBlank(task.taskId)
                        && isPackValid(task.fullPack);
                if (usable) {
                    kept.add(task);
                }
            }
            cleaned = kept;
        }
        detail.updateList = cleaned;
        if (cleaned == null) {
            return;
        }
        for (PatchTask task : cleaned) {
            if (task == null) {
                continue;
            }
            PatchCondition cond = task.condition;
            // The task's own condition wins; the response-level condition is only a fallback and
            // may itself be null.
            if (cond == null) {
                cond = this.condition;
            }
            task.condition = cond;
            // Without base packages, baseVersion and isIncremental keep whatever values the task
            // already had.
            if (basePackages == null) {
                continue;
            }
            // Linear search for the first base package whose taskId equals the task's; a null
            // package compares as null and cannot match, since kept tasks have non-blank ids.
            Iterator<PatchPackage> iterator = basePackages.iterator();
            PatchPackage matched = null;
            while (true) {
                if (iterator.hasNext()) {
                    PatchPackage pack = iterator.next();
                    if (Intrinsics.areEqual(task.taskId, pack != null ? pack.taskId : null)) {
                        matched = pack;
                        break;
                    }
                } else {
                    break;
                }
            }
            // With no match, baseVersion is overwritten with null, which makes the task
            // non-incremental below.
            task.baseVersion = matched != null ? matched.version : null;
            boolean valid = task.baseVersion != null && !StringsKt.isBlank(task.baseVersion);
            // Example: baseVersion "3" plus an incremental pack with version, url and md5 set
            // gives true; a blank baseVersion or null incremental pack gives false.
            task.isIncremental = valid && task.incrementalPack != null && isPackValid(task.incrementalPack);
        }
    }

    public final boolean isPackValid(PatchPackage pack) {
        // A result other than the PatchProxyResult.class sentinel means the proxy handled the
        // call, and its boolean is returned as is.
        Object applied = PatchProxy.applyOneRefs(pack, this, PatchResponse.class, "2");
        if (applied != PatchProxyResult.class) {
            return (boolean) applied;
        }
        // Version is only checked for being empty, so an all-space version passes, while url and
        // md5 below must be non-blank.
        if (pack == null
                || pack.version == null
                || pack.version.length() == 0) {
            return false;
        }
        String url = pack.getUrl();
        return url != null && !StringsKt.isBlank(url)
                && pack.md5 != null && !StringsKt.isBlank(pack.md5);
    }

}
