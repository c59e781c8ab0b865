/*
 * Holds initialization parameters in final fields: a stream id, a stream type, a list of policy
 * strings, a hardware-decoding flag and a nested DorroTixLiveYodaConfig, each mapped to JSON by
 * its @SerializedName key. Instances come from the mask constructor, which puts a default in place
 * of each argument whose bit is set and then rejects null references. The no-argument constructor
 * sets all five bits. equals, hashCode and toString cover the same five fields, and each first
 * returns what PatchProxy yields unless it is the PatchProxyResult.class marker.
 */
package dorrotix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

/**
 * 嵌套视频信息，用于初始化参数
 */
public final class DorroTixLiveParam {
    public final String getLiveStreamId() {
        return liveStreamId;
    }

    public final int getStreamType() {
        return streamType;
    }
    @SerializedName("liveStreamId")
    public final String liveStreamId;
    @SerializedName("streamType")
    public final int streamType;
    @SerializedName("livePolicy")
    public final List<String> livePolicy;
    /**
     * The JSON key is androidHWDecode, not the field name, so only a change to the annotation
     * value changes which key this reads.
     */
    @SerializedName("androidHWDecode")
    public final boolean mShouldUseHardwareDecoding;
    @SerializedName("yodaConfig")
    public final DorroTixLiveYodaConfig yodaConfig;
    public final DorroTixLiveYodaConfig getYodaConfig() { return this.yodaConfig; }

    /**
     * 默认参数构造函数
     */
    public DorroTixLiveParam() {
        // Mask 31 sets bits 1 through 16, so every argument passed here is replaced by its
        // default: "UNKNOWN_STREAM_ID", stream type 0, the list from CollectionsKt.emptyList(), hardware decoding
        // off and a default yoda config.
        this(null,
                0,
                null,
                false,
                null,
                31,
                null);
    }

    // mask 中置位的参数使用默认值
    public DorroTixLiveParam(String liveStreamId,
                              int streamType,
                              List livePolicy,
                              boolean androidHWDecode,
                              DorroTixLiveYodaConfig yodaConfig,
                              int mask, DefaultConstructorMarker defaultConstructorMarker) {

        // Each bit picks one parameter by position: 1 liveStreamId, 2 streamType, 4 livePolicy, 8
        // androidHWDecode, 16 yodaConfig. For example, mask 5 (1 + 4) replaces liveStreamId and
        // livePolicy and keeps the other three arguments as passed.
        if ((mask & 1) != 0) {
            liveStreamId = "UNKNOWN_STREAM_ID";
        }
        if ((mask & 2) != 0) {
            streamType = 0;
        }
        if ((mask & 4) != 0) {
            livePolicy = CollectionsKt.emptyList();
        }
        if ((mask & 8) != 0) {
            androidHWDecode = false;
        }
        if ((mask & 16) != 0) {

            // Mask 3 makes the nested config take both of its own defaults, forceUseMinResolution
            // false and an empty pageUrl.
            yodaConfig = new DorroTixLiveYodaConfig(false, null, 3, null);
        }

        // These checks run after the defaults, so a null argument passes when its bit is set. A
        // null whose bit is clear fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(liveStreamId, "liveStreamId");
        Intrinsics.checkNotNullParameter(livePolicy, "livePolicy");
        Intrinsics.checkNotNullParameter(yodaConfig, "yodaConfig");

        this.liveStreamId = liveStreamId;
        this.streamType = streamType;
        this.livePolicy = livePolicy;
        this.mShouldUseHardwareDecoding = androidHWDecode;
        this.yodaConfig = yodaConfig;
    }

    @Override
    public boolean equals(Object other) {
        Object proxyResult = PatchProxy.applyOneRefs(other, this, DorroTixLiveParam.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        } else {
            if (this != other) {
                if (other instanceof DorroTixLiveParam) {
                    DorroTixLiveParam that = (DorroTixLiveParam) other;
                    // Compares in declaration order. The strings, list and config go through
                    // Intrinsics.areEqual, which accepts two nulls and otherwise calls equals, so
                    // for the policy list both order and content must match.
                    if (Intrinsics.areEqual(this.liveStreamId, that.liveStreamId) && this.streamType == that.streamType && Intrinsics.areEqual(this.livePolicy, that.livePolicy) && this.mShouldUseHardwareDecoding == that.mShouldUseHardwareDecoding && Intrinsics.areEqual(this.yodaConfig, that.yodaConfig)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        Object proxyResult = PatchProxy.apply((Object[]) null, this, DorroTixLiveParam.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        } else {
            String liveStreamId = this.liveStreamId;
            // This is a 31-multiplier fold over the same fields that equals compares, so equal
            // objects get equal hashes: h = ((((id*31 + type)*31 + policy)*31 + flag)*31 + config.
            int result = ((liveStreamId != null ? liveStreamId.hashCode() : 0) * 31 + this.streamType) * 31;

            List<String> livePolicy = this.livePolicy;
            result = (result + (livePolicy != null ? livePolicy.hashCode() : 0)) * 31;

            boolean shouldUseHardwareDecoding = this.mShouldUseHardwareDecoding;
            // The flag adds 1 when true and 0 when false.
            int result22 = shouldUseHardwareDecoding ? 1 : shouldUseHardwareDecoding ? 1 : 0;
            result = (result + result22) * 31;

            DorroTixLiveYodaConfig yodaConfig = this.yodaConfig;
            return result + (yodaConfig != null ? yodaConfig.hashCode() : 0);
        }

    }

    public String toString() {
        Object proxyResult = PatchProxy.apply((Object[]) null, this, DorroTixLiveParam.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else {
            return "DorroTixLiveParam(liveStreamId=" + this.liveStreamId + ", streamType=" + this.streamType + ", livePolicy=" + this.livePolicy + ", mShouldUseHardwareDecoding=" + this.mShouldUseHardwareDecoding + ", yodaConfig=" + this.yodaConfig + ")";
        }
    }
}
