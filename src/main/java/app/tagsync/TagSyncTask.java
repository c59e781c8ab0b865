/*
 * Periodic run that re-sends or re-checks each pending TagRequest, drops requests whose tags
 * stayed empty, and re-arms itself through TagManager. It does work only while a sync is armed
 * (flushAllowed false), and it leaves its loop as soon as the sync is cancelled.
 */
package app.tagsync;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签同步任务
 */
public final class TagSyncTask implements Runnable {
    
    public static final TagSyncTask INSTANCE = new TagSyncTask();

    @Override
    public final void run() {
        if (TagManager.pendingRequests.isEmpty()) {
            return;
        }

        // flushAllowed true means the armed sync was cancelled, e.g. by a change away from state
        // 2.
        if (TagManager.flushAllowed) {
            return;
        }

        long currentTime = SystemClock.elapsedRealtime();
        HashSet<String> removeCandidates = new HashSet<>();
        for (TagRequest request : TagManager.pendingRequests.values()) {
            if (TagManager.flushAllowed) {
                break; // 定时同步已取消
            }

            if (!PatchProxy.isSupport(TagRequest.class)
                    || !PatchProxy.applyVoidOneRefs(currentTime, request, TagRequest.class, "2")) {
                // 上次同步失败则重试，否则定期检查标签是否变化
                if (request.requestFailed && request.failCount <= 3) {
                    // A failed request is retried with fresh tags on every run until failCount
                    // passes 3; after a fourth failure (failCount 4) it falls back to the
                    // 30-second check.
                    request.tags = request.collectTags();
                    request.sendTagSync(currentTime);
                } else if (currentTime - request.lastCheckTime >= 30000L) {
                    // Tags are checked at most once per 30 seconds of elapsed time, while the task
                    // itself runs about every 5 seconds.
                    request.lastCheckTime = currentTime;
                    Set<String> newTags = request.collectTags();
                    if (!request.tags.equals(newTags)) {
                        // 标签发生变化，同步标签
                        request.stableCount = 0;
                        request.tags = newTags;
                        request.sendTagSync(currentTime);
                    } else if (newTags.isEmpty()) {
                        // 标签为空且没有变化，累计次数
                        request.stableCount += 1;
                    }
                }
            }

            // 标签多次检查仍为空的，不加入下次任务
            if (request.stableCount >= 3) {
                // stableCount reaches 3 only after three empty, unchanged checks; any tag change
                // resets it to 0.
                removeCandidates.add(request.tag);
            }
        }

        // 从下次任务中移除
        for (String tag : removeCandidates) {
            TagManager.pendingRequests.remove(tag);
        }

        // Cancelling first sets flushAllowed back to true, which lets scheduleSync arm a new
        // 5-second run; if no requests remain, sync stays off.
        TagManager.cancelScheduledSync();
        if (!TagManager.pendingRequests.isEmpty()) {
            TagManager.scheduleSync();
        }
    }

}
