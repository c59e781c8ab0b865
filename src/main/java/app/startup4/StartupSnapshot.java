package app.startup4;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Startup timing record; every field is nullable and left null when not measured.
 */
public final class StartupSnapshot {

    /**
     * Serialized names match the field names exactly; renaming a field leaves its key unchanged
     * only if the annotation is kept.
     */
    @xe.c_2("startupTimestamp")
    @hf3.d_2
    public Long startupTimestamp;
    @xe.c_2("premainTime")
    @hf3.d_2
    public Long premainTime;
    @xe.c_2("firstActivityPreCreateTime")
    @hf3.d_2
    public Long firstActivityPreCreateTime;
    @xe.c_2("firstActivityPostCreateTime")
    @hf3.d_2
    public Long firstActivityPostCreateTime;
    @xe.c_2("firstActivityPreStartTime")
    @hf3.d_2
    public Long firstActivityPreStartTime;
    @xe.c_2("firstActivityPostStartTime")
    @hf3.d_2
    public Long firstActivityPostStartTime;
    @xe.c_2("firstActivityPreResumeTime")
    @hf3.d_2
    public Long firstActivityPreResumeTime;
    @xe.c_2("firstActivityPostResumeTime")
    @hf3.d_2
    public Long firstActivityPostResumeTime;
    @xe.c_2("firstActivityFullyDrawnTime")
    @hf3.d_2
    public Long firstActivityFullyDrawnTime;
    @xe.c_2("cacheFeedPreRequestTime")
    @hf3.d_2
    public Long cacheFeedPreRequestTime;
    @xe.c_2("cacheFeedPostRequestTime")
    @hf3.d_2
    public Long cacheFeedPostRequestTime;
    @xe.c_2("cacheFeedCoverPreRequestTime")
    @hf3.d_2
    public Long cacheFeedCoverPreRequestTime;
    @xe.c_2("cacheFeedCoverPostRequestTime")
    @hf3.d_2
    public Long cacheFeedCoverPostRequestTime;
    @xe.c_2("cacheFeedBindTime")
    @hf3.d_2
    public Long cacheFeedBindTime;
    @xe.c_2("networkFeedPreRequestTime")
    @hf3.d_2
    public Long networkFeedPreRequestTime;
    @xe.c_2("networkFeedPostRequestTime")
    @hf3.d_2
    public Long networkFeedPostRequestTime;
    @xe.c_2("networkFeedCoverPreRequestTime")
    @hf3.d_2
    public Long networkFeedCoverPreRequestTime;
    @xe.c_2("networkFeedCoverPostRequestTime")
    @hf3.d_2
    public Long networkFeedCoverPostRequestTime;
    @xe.c_2("networkFeedBindTime")
    @hf3.d_2
    public Long networkFeedBindTime;
    /**
     * Identifies the session the timings belong to.
     */
    @xe.c_2("sessionId")
    @hf3.d_2
    public Long sessionId;
    @xe.c_2("mode")
    @hf3.d_2
    public String mode;
    @xe.c_2("source")
    @hf3.d_2
    public String source;
    @xe.c_2("details")
    @hf3.d_2
    public String details;
    @xe.c_2("enterBackgroundTime")
    @hf3.d_2
    public Long enterBackgroundTime;
    @xe.c_2("enterForegroundTime")
    @hf3.d_2
    public Long enterForegroundTime;
    @xe.c_2("finishReason")
    @hf3.d_2
    public String finishReason;
    @xe.c_2("crashMessage")
    @hf3.d_2
    public String crashMessage;
    /**
     * Log lines collected during startup.
     */
    @xe.c_2("logs")
    @hf3.d_2
    public List<String> logs;
    @xe.c_2("crashTime")
    @hf3.d_2
    public Long crashTime;
    @xe.c_2("activityLifecycleMonitorType")
    @hf3.d_2
    public String activityLifecycleMonitorType;
    @xe.c_2("applicationPreAttachContextTime")
    @hf3.d_2
    public Long applicationPreAttachContextTime;
    @xe.c_2("applicationPostAttachContextTime")
    @hf3.d_2
    public Long applicationPostAttachContextTime;
    @xe.c_2("applicationPreCreateTime")
    @hf3.d_2
    public Long applicationPreCreateTime;
    @xe.c_2("applicationPostCreateTime")
    @hf3.d_2
    public Long applicationPostCreateTime;
    /**
     * Insertion order of business entries is kept by the linked map.
     */
    @xe.c_2("business")
    @hf3.d_2
    public Map<String, Object> business = new LinkedHashMap<String, Object>();
}
