/*
 * Mutable record of one startup, written and read by Gson under the keys in SerializedName, which
 * must stay unchanged for stored JSON to read back. Every field is boxed or a reference, so a
 * phase that never happened stays null rather than 0, and Gson omits nulls by default. Only
 * business is initialized, starting as an empty, insertion-ordered map for extra key-value data.
 */
package app.startup4;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StartupSnapshot {

    /**
     * No unit is fixed here. Pre/post pairs bracket each phase, so a phase's cost is post minus
     * pre when both are set: pre 1000 and post 1250 give 250.
     */
    @com.google.gson.annotations.SerializedName("startupTimestamp")
    @kotlin.jvm.JvmField
    public Long startupTimestamp;
    /**
     * A single value with no pre/post partner, unlike the fields around it.
     */
    @com.google.gson.annotations.SerializedName("premainTime")
    @kotlin.jvm.JvmField
    public Long premainTime;
    /**
     * The first activity's create, start and resume phases each have a pre and a post time,
     * followed by a separate fully-drawn time.
     */
    @com.google.gson.annotations.SerializedName("firstActivityPreCreateTime")
    @kotlin.jvm.JvmField
    public Long firstActivityPreCreateTime;
    @com.google.gson.annotations.SerializedName("firstActivityPostCreateTime")
    @kotlin.jvm.JvmField
    public Long firstActivityPostCreateTime;
    @com.google.gson.annotations.SerializedName("firstActivityPreStartTime")
    @kotlin.jvm.JvmField
    public Long firstActivityPreStartTime;
    @com.google.gson.annotations.SerializedName("firstActivityPostStartTime")
    @kotlin.jvm.JvmField
    public Long firstActivityPostStartTime;
    @com.google.gson.annotations.SerializedName("firstActivityPreResumeTime")
    @kotlin.jvm.JvmField
    public Long firstActivityPreResumeTime;
    @com.google.gson.annotations.SerializedName("firstActivityPostResumeTime")
    @kotlin.jvm.JvmField
    public Long firstActivityPostResumeTime;
    @com.google.gson.annotations.SerializedName("firstActivityFullyDrawnTime")
    @kotlin.jvm.JvmField
    public Long firstActivityFullyDrawnTime;
    /**
     * Feed timings come in two parallel groups, cache and network. Each group has a pre/post pair
     * for the feed request and for the cover request, plus a bind time.
     */
    @com.google.gson.annotations.SerializedName("cacheFeedPreRequestTime")
    @kotlin.jvm.JvmField
    public Long cacheFeedPreRequestTime;
    @com.google.gson.annotations.SerializedName("cacheFeedPostRequestTime")
    @kotlin.jvm.JvmField
    public Long cacheFeedPostRequestTime;
    @com.google.gson.annotations.SerializedName("cacheFeedCoverPreRequestTime")
    @kotlin.jvm.JvmField
    public Long cacheFeedCoverPreRequestTime;
    @com.google.gson.annotations.SerializedName("cacheFeedCoverPostRequestTime")
    @kotlin.jvm.JvmField
    public Long cacheFeedCoverPostRequestTime;
    @com.google.gson.annotations.SerializedName("cacheFeedBindTime")
    @kotlin.jvm.JvmField
    public Long cacheFeedBindTime;
    /**
     * Network group, with the same five-field layout as the cache group above.
     */
    @com.google.gson.annotations.SerializedName("networkFeedPreRequestTime")
    @kotlin.jvm.JvmField
    public Long networkFeedPreRequestTime;
    @com.google.gson.annotations.SerializedName("networkFeedPostRequestTime")
    @kotlin.jvm.JvmField
    public Long networkFeedPostRequestTime;
    @com.google.gson.annotations.SerializedName("networkFeedCoverPreRequestTime")
    @kotlin.jvm.JvmField
    public Long networkFeedCoverPreRequestTime;
    @com.google.gson.annotations.SerializedName("networkFeedCoverPostRequestTime")
    @kotlin.jvm.JvmField
    public Long networkFeedCoverPostRequestTime;
    @com.google.gson.annotations.SerializedName("networkFeedBindTime")
    @kotlin.jvm.JvmField
    public Long networkFeedBindTime;
    /**
     * A numeric ID stored as a Long, not as text.
     */
    @com.google.gson.annotations.SerializedName("sessionId")
    @kotlin.jvm.JvmField
    public Long sessionId;
    /**
     * mode, source and details are free-form strings; the class places no limits on their values.
     */
    @com.google.gson.annotations.SerializedName("mode")
    @kotlin.jvm.JvmField
    public String mode;
    @com.google.gson.annotations.SerializedName("source")
    @kotlin.jvm.JvmField
    public String source;
    @com.google.gson.annotations.SerializedName("details")
    @kotlin.jvm.JvmField
    public String details;
    /**
     * Background and foreground entry times are single values, not pre/post pairs.
     */
    @com.google.gson.annotations.SerializedName("enterBackgroundTime")
    @kotlin.jvm.JvmField
    public Long enterBackgroundTime;
    @com.google.gson.annotations.SerializedName("enterForegroundTime")
    @kotlin.jvm.JvmField
    public Long enterForegroundTime;
    /**
     * finishReason, crashMessage and crashTime are independent, so any of them may be set without
     * the others.
     */
    @com.google.gson.annotations.SerializedName("finishReason")
    @kotlin.jvm.JvmField
    public String finishReason;
    @com.google.gson.annotations.SerializedName("crashMessage")
    @kotlin.jvm.JvmField
    public String crashMessage;
    /**
     * Unlike business, this list is not created here and stays null until assigned.
     */
    @com.google.gson.annotations.SerializedName("logs")
    @kotlin.jvm.JvmField
    public List<String> logs;
    @com.google.gson.annotations.SerializedName("crashTime")
    @kotlin.jvm.JvmField
    public Long crashTime;
    @com.google.gson.annotations.SerializedName("activityLifecycleMonitorType")
    @kotlin.jvm.JvmField
    public String activityLifecycleMonitorType;
    /**
     * Application attach-context and create phases, each recorded as a pre/post pair like the
     * activity phases.
     */
    @com.google.gson.annotations.SerializedName("applicationPreAttachContextTime")
    @kotlin.jvm.JvmField
    public Long applicationPreAttachContextTime;
    @com.google.gson.annotations.SerializedName("applicationPostAttachContextTime")
    @kotlin.jvm.JvmField
    public Long applicationPostAttachContextTime;
    @com.google.gson.annotations.SerializedName("applicationPreCreateTime")
    @kotlin.jvm.JvmField
    public Long applicationPreCreateTime;
    @com.google.gson.annotations.SerializedName("applicationPostCreateTime")
    @kotlin.jvm.JvmField
    public Long applicationPostCreateTime;
    /**
     * Gson writes entries in insertion order. Values are typed Object, so numbers read back come
     * out as Double under Gson's default handling.
     */
    @com.google.gson.annotations.SerializedName("business")
    @kotlin.jvm.JvmField
    public Map<String, Object> business = new LinkedHashMap<String, Object>();
}
