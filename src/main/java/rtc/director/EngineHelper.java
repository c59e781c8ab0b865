/*
 * Static helpers that take an engine plus one setting. KsRtcMediaEngine.setPreferHardware is
 * routed through applyPreferHardware, so that setter changes nothing. KsRtcMediaEngine calls none
 * of the other helpers.
 */
package rtc.director;

import com.kuaishou.rtc.model.SnowRtcConstants;

import androidx.annotation.NonNull;

/**
 * KS RTC 引擎的辅助方法，当前均为空实现。
 */
public final class EngineHelper {

    public static void applyPreferHardware(RtcMediaEngine engine, boolean preferHardware) {
    }

    public static void applyBaseTimestamp(RtcMediaEngine engine, long baseTimestamp) {
    }

    public static void applyMuteOpponent(@NonNull RtcMediaEngine engine, String userId, boolean muted) {
    }

    public static void forwardMetadata(RtcMediaEngine engine, byte[] bytes, SnowRtcConstants.MetadataType metadataType) {
    }

    public static void applyMicMute(RtcMediaEngine engine, boolean muted) {
    }
}
