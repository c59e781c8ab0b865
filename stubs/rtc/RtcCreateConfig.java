/*
 * Each call on the engine only stores its arguments in the public fields, sets, maps and lists
 * below, and the getters answer from them: getPublishState takes a stream's own reported state
 * first, otherwise 1 while publishing is on and 0 when it is off. Mutes are keyed by
 * "channelId|opponentId", and stream views by the view's identity hash, so turning a view off
 * removes only that same view object. A stream message longer than 512 bytes keeps only its first
 * 512. release clears the canvases and stops the director but leaves every other recorded value in
 * place.
 */
package rtc;

import android.graphics.Bitmap;

import com.kuaishou.rtc.model.SnowRtcConstants;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.grid.Resolution;
import rtcview.RtcRemoteView;

/**
 * Stand-in for the RTC SDK's engine (not served by a registry), as a director receives it when the
 * engine is created and then drives it: it keeps in process what it is told (channel settings,
 * canvases, the director's state, the data sent) and answers from that.
 */
public class RtcCreateConfig {
    public boolean released;
    public boolean started;
    public boolean mixEnabled;
    public boolean audioCapture;
    public boolean publishEnabled;
    public boolean localHidden;
    public boolean remoteHidden;
    public boolean autoGainControl;
    public boolean innerMix = true;
    public boolean cutForVoiceParty;
    public boolean directorRunning;
    public int mixType;
    public int renderMode;
    public int layoutMode;
    public int minBitrate;
    public int maxBitrate;
    public int videoWidth;
    public int videoHeight;
    public long timestamp;
    public SnowRtcConstants.VoicePartyBusinessScene businessScene;
    public final Set<String> disconnectedChannels = new HashSet<>();
    public final Map<String, Integer> channelVolumes = new HashMap<>();
    public final Map<String, Boolean> micMuted = new HashMap<>();
    public final Map<String, Boolean> mutedOpponents = new HashMap<>();
    public final Map<String, Boolean> mutedVideoOpponents = new HashMap<>();
    public final Map<String, Integer> publishStates = new HashMap<>();
    public final Map<String, Bitmap> backgrounds = new HashMap<>();
    public final Map<String, String> streamStates = new HashMap<>();
    public final Map<String, RtcRemoteView> streamViews = new HashMap<>();
    /** Participants of a channel by "channelId|userId", as the server's layout gives them. */
    public final Map<String, List<Object>> streamLayouts = new HashMap<>();
    public final Map<Integer, Resolution> canvases = new HashMap<>();
    public final Map<Integer, Integer> canvasModes = new HashMap<>();
    public final Map<Integer, List> canvasLayouts = new HashMap<>();
    public final List<byte[]> videoData = new ArrayList<>();
    public final List<byte[]> streamMessages = new ArrayList<>();
    public final List<byte[]> metadata = new ArrayList<>();
    public final List<Bitmap> frames = new ArrayList<>();

    public void release() {
        released = true;
        directorRunning = false;
        canvases.clear();
    }

    public void disconnectChannel(String channelId) {
        disconnectedChannels.add(channelId);
    }

    public void onVideoData(byte[] data) {
        videoData.add(data);
    }

    public void sendStreamMessageWith512Capacity(byte[] data) {
        streamMessages.add(data.length > 512 ? java.util.Arrays.copyOf(data, 512) : data);
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public void onStreamStateChanged(String key, String value, int code) {
        streamStates.put(key, value);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMixEnabled(boolean enabled) {
        mixEnabled = enabled;
    }

    public void setAudioCapture(boolean enabled) {
        audioCapture = enabled;
    }

    public void setPublishEnabled(boolean enabled) {
        publishEnabled = enabled;
    }

    public void setPlaybackMode(boolean localHidden, boolean remoteHidden) {
        this.localHidden = localHidden;
        this.remoteHidden = remoteHidden;
    }

    public void setVolume(String channelId, int volume) {
        channelVolumes.put(channelId, volume);
    }

    public void setMicMuted(boolean muted, String channelId) {
        micMuted.put(channelId, muted);
    }

    public int getMixType() {
        return mixType;
    }

    public void setMixType(int mixType) {
        this.mixType = mixType;
    }

    public int getRenderMode() {
        return renderMode;
    }

    /** The network quality of the session: no quality reports arrive in process, so it is unknown (0). */
    public int getNetworkQuality() {
        return 0;
    }

    /** The local audio level: no audio is captured in process, so it is silent (0). */
    public int getAudioLevel() {
        return 0;
    }

    public void drawFrame(Bitmap bitmap, int timestamp) {
        frames.add(bitmap);
    }

    public void setBusinessScene(SnowRtcConstants.VoicePartyBusinessScene scene) {
        businessScene = scene;
    }

    public void setBitrateRange(int minBitrate, int maxBitrate) {
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public int setBackgroundImage(String opponentId, Bitmap bitmap) {
        backgrounds.put(opponentId, bitmap);
        return 0;
    }

    /** 1 while publishing is on, 0 otherwise, unless the stream reported its own state. */
    public int getPublishState(String streamId) {
        Integer state = publishStates.get(streamId);
        return state != null ? state : (publishEnabled ? 1 : 0);
    }

    public void setAutoGainControl(boolean enabled) {
        autoGainControl = enabled;
    }

    public void sendMetadata(byte[] bytes, SnowRtcConstants.MetadataType type) {
        metadata.add(bytes);
    }

    public void setStreamConfig(boolean enabled, RtcRemoteView view) {
        if (enabled) {
            streamViews.put(String.valueOf(System.identityHashCode(view)), view);
        } else {
            streamViews.remove(String.valueOf(System.identityHashCode(view)));
        }
    }

    public void muteOpponent(String channelId, String opponentId, boolean muted) {
        mutedOpponents.put(channelId + "|" + opponentId, muted);
    }

    public int setMuteRemoteVideoStreams(String channelId, String opponentId, boolean muted) {
        mutedVideoOpponents.put(channelId + "|" + opponentId, muted);
        return 0;
    }

    public List getStreamLayout(String channelId, String userId) {
        return streamLayouts.get(channelId + "|" + userId);
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public void createCanvas(int width, int height, int type, int canvasId) {
        Resolution resolution = new Resolution();
        resolution.width = width;
        resolution.height = height;
        canvases.put(canvasId, resolution);
    }

    public void setCanvasMode(int canvasId, int mode) {
        canvasModes.put(canvasId, mode);
    }

    public void destroyCanvas(int canvasId) {
        canvases.remove(canvasId);
        canvasLayouts.remove(canvasId);
    }

    public void updateCanvasLayout(int canvasId, List channels, ByteBuffer extra, Object listener, Resolution size) {
        canvasLayouts.put(canvasId, new ArrayList<>(channels));
    }

    public void setMixOptions(boolean innerMix, boolean cutForVoiceParty) {
        this.innerMix = innerMix;
        this.cutForVoiceParty = cutForVoiceParty;
    }

    public void startDirector() {
        directorRunning = true;
    }

    public void stopDirector() {
        directorRunning = false;
    }
}
