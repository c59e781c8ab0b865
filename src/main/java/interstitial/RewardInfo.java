/*
 * Describes an earned reward: time span, feed, task info list and task id. equals, hashCode and
 * toString each return a PatchProxy result when one is supplied, and otherwise use field-based
 * logic.
 */
package interstitial;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 获得得激励Info实体
 */
public final class RewardInfo {

    public long startTime;
    public long endTime;
    public BaseFeed feed;
    public List<Object> rewardTaskInfoList;
    public long taskId;

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, RewardInfo.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        // The text lists only startTime, endTime and rewardTaskInfoList, leaving out taskId and
        // feed, so two unequal objects can print the same.
        return "RewardInfo(startTime=" + this.startTime + ", endTime=" + this.endTime + ", rewardTaskInfoList=" + this.rewardTaskInfoList + ")";
    }

    @Override
    public boolean equals(Object o) {
        Object patchResult = PatchProxy.applyOneRefs(o, this, RewardInfo.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        // Equality checks all five fields, using Intrinsics.areEqual for the list and the feed so
        // that a null equals only a null. List equality follows the list's own equals.
        return this == o ||
                o instanceof RewardInfo &&
                        this.startTime == ((RewardInfo)o).startTime &&
                        this.endTime == ((RewardInfo)o).endTime &&
                        this.taskId == ((RewardInfo)o).taskId &&
                        Intrinsics.areEqual(this.rewardTaskInfoList, ((RewardInfo)o).rewardTaskInfoList) &&
                        Intrinsics.areEqual(this.feed, ((RewardInfo)o).feed);
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, RewardInfo.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        long startTime = this.startTime;
        int hashCode = (int)(startTime ^ startTime >>> 32);
        long endTime = this.endTime;
        int endTimeHash = (int)(endTime ^ endTime >>> 32);
        long taskId = this.taskId;
        int taskIdHash = (int)(taskId ^ taskId >>> 32);
        List<Object> rewardTaskInfoList = this.rewardTaskInfoList;
        BaseFeed feed = this.feed;
        // Combines the five fields in the same order as equals with multiplier 31, counting a null
        // list or feed as 0. For example, startTime=1, endTime=2, taskId=3 with both null gives
        // ((((1*31+2)*31+3)*31+0)*31+0) = 985986.
        return (((hashCode * 31 + endTimeHash) * 31 + taskIdHash) * 31 + (rewardTaskInfoList != null ? rewardTaskInfoList.hashCode() : 0)) * 31 + (feed != null ? feed.hashCode() : 0);
    }
}
