/*
 * Contract for the media engine used by the RTC director. It has setters for mixing, audio,
 * publishing, playback, video size, bitrate, background and layout, plus getters for mix type,
 * render mode, network quality and audio level. KsRtcMediaEngine implements every method, mostly
 * by forwarding to its inner engine.
 */
package rtc.director;

import android.graphics.Bitmap;

import com.kuaishou.rtc.model.SnowRtcConstants;

import androidx.annotation.NonNull;
import app.grid.ChannelRegistry;
import rtclisteners.RtcRenderListener;
import rtcview.RtcRemoteView;

/**
 * RTC 媒体引擎抽象
 *
 * <p>KS 实现：{@link KsRtcMediaEngine}
 *
 */
public interface RtcMediaEngine {

    void setPreferHardware(boolean preferHardware);

    /**
     * KsRtcMediaEngine ignores zero and negative values.
     */
    void setBaseTimestamp(long baseTimestamp);

    /**
     * In KsRtcMediaEngine, passing a different listener clears the stored object-keyed mix modes.
     */
    void setMixCallback(RtcRenderListener mixCallback);

    void setMixType(int mixType);

    int getMixType();

    void setAutoGainControl(boolean enable);

    void setStreamConfig(boolean enableStream, RtcRemoteView view);

    void clearStreamConfig(RtcRemoteView view);

    /**
     * KsRtcMediaEngine drops the call when no channel id is set.
     */
    void setVolume(int volume);

    void setMicMuted(boolean muted);

    void setAudioCapture(boolean enabled);

    void setMixEnabled(boolean enabled);

    /**
     * KsRtcMediaEngine passes this argument to its engine as a channel id.
     */
    int getPublishState(String opponentUserId);

    void setPublishEnabled(boolean enabled);

    void muteOpponent(@NonNull String opponentUserId, boolean muted);

    void setPlaybackMode(boolean talkBackMode, boolean muteMicWhenTalkBack);

    /**
     * KsRtcMediaEngine returns 0 without reaching its engine when the channel id is empty.
     */
    int setMuteRemoteVideoStreams(@NonNull String opponentUserId, boolean muted);

    void setVideoSize(int roomWidth, int roomHeight);

    /**
     * KsRtcMediaEngine only stores the layout; its channel map is emptied on disconnect.
     */
    void updateLayout(ChannelRegistry layout);

    void setBusinessScene(SnowRtcConstants.VoicePartyBusinessScene businessScene);

    void setBitrateRange(int minBitrate, int maxBitrate);

    int setBackgroundImage(String backgroundColor, Bitmap background);

    void sendMetadata(byte[] bytes, SnowRtcConstants.MetadataType metadataType);

    int getRenderMode();

    int getNetworkQuality();

    int getAudioLevel();
}
