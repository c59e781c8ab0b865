/*
 * Maps the RtcMediaEngine interface onto an inherited engine object, and most methods are one-line
 * forwards. Each forward is preceded by a PatchProxy hook that can take over the call and return
 * its own result. Some calls add local rules. Per-channel calls use the inherited channelId and
 * skip or refuse when it is empty. Changing the mix callback resets the object-keyed mix-mode map.
 * release and onDisconnect both clear the callback and both mix-mode stores, and onDisconnect also
 * disposes a pending subscription and empties the stored layout's channel map.
 */
package rtc.director;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;

import com.kuaishou.rtc.model.SnowRtcConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import audio.LogFacade;
import io.reactivex.disposables.Disposable;
import app.grid.ChannelRegistry;
import rtclisteners.RtcRenderListener;
import rtcview.RtcRemoteView;

public class KsRtcMediaEngine extends DirectorBase implements RtcMediaEngine {
    /**
     * Stays at its default 0 until setBaseTimestamp receives a positive value.
     */
    public long baseTimestamp;

    /**
     * Current mix listener. Swapping in a different object clears directorMixModeMap, and release
     * and onDisconnect reset it to null.
     */
    public RtcRenderListener mixCallback;
    /**
     * Emptied whenever setMixCallback receives a different listener, and again on release and
     * onDisconnect.
     */
    public Map<Object, SnowRtcConstants.DirectorMixMode> directorMixModeMap = new HashMap<>();
    /**
     * Int-keyed counterpart of directorMixModeMap. Only release and onDisconnect clear it;
     * setMixCallback leaves it alone.
     */
    public SparseArray<SnowRtcConstants.DirectorMixMode> directorMixModeArray = new SparseArray<>();

    /**
     * Subscription that onDisconnect disposes if it is still live.
     */
    public Disposable disposable;

    @Override
    public void setPreferHardware(boolean preferHardware) {
        // The helper's body is empty, so the flag is neither stored nor applied.
        EngineHelper.applyPreferHardware(this, preferHardware);
    }

    @Override
    public void setBaseTimestamp(long baseTimestamp) {
        // 只接受正的时间戳
        if (baseTimestamp > 0L) {
            // Zero or negative input leaves the previous value in place. For example, 1000
            // followed by 0 keeps 1000.
            this.baseTimestamp = baseTimestamp;
        }
    }

    @Override
    public void setMixCallback(RtcRenderListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KsRtcMediaEngine.class, "3")) {
            return;
        }
        // This is a reference comparison. Passing the same listener again keeps the map, while a
        // different one, including null, drops every stored mode.
        if (listener != mixCallback) {
            directorMixModeMap.clear();
        }
        mixCallback = listener;
    }

    @Override
    public void setMixType(int type) {
        // For primitive-argument methods the hook is consulted only when isSupport is true.
        // Otherwise the body runs directly.
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidOneRefs(type, this, KsRtcMediaEngine.class, "2")) {
            return;
        }
        LogFacade.log("KSRTCMediaEngine", "setMixType: mixType = " + type);
        engine.setMixType(type);
    }

    @Override
    public int getMixType() {
        Object apply = PatchProxy.apply(null, this, KsRtcMediaEngine.class, "20");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Read from engine on every call; no copy is cached in this class.
        return engine.getMixType();
    }

    @Override
    public void setAutoGainControl(boolean enable) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidOneRefs(enable, this, KsRtcMediaEngine.class, "4")) {
            return;
        }
        engine.setAutoGainControl(enable);
    }

    @Override
    public int getRenderMode() {
        Object apply = PatchProxy.apply(null, this, KsRtcMediaEngine.class, "21");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return engine.getRenderMode();
    }

    @Override
    public int getNetworkQuality() {
        Object apply = PatchProxy.apply(null, this, KsRtcMediaEngine.class, "22");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return engine.getNetworkQuality();
    }

    @Override
    public int getAudioLevel() {
        Object apply = PatchProxy.apply(null, this, KsRtcMediaEngine.class, "23");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return engine.getAudioLevel();
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(null, this, KsRtcMediaEngine.class, "30")) {
            return;
        }
        LogFacade.log("KSRTCMediaEngine", "release");
        // Only local mix state is reset. The subscription and the layout are left as they are,
        // unlike in onDisconnect.
        this.mixCallback = null;
        this.directorMixModeMap.clear();
        this.directorMixModeArray.clear();
    }

    @Override
    public void onDisconnect() {
        if (PatchProxy.applyVoid(null, this, KsRtcMediaEngine.class, "29")) {
            return;
        }
        LogFacade.log("KSRTCMediaEngine", "onDisconnect");
        // 释放尚未结束的订阅
        if (!PatchProxy.applyVoid(null, this, KsRtcMediaEngine.class, "9")) {
            // This disposal step has its own PatchProxy hook, separate from the one guarding the
            // whole method.
            Disposable current = this.disposable;
            // A null or already-disposed subscription is skipped, so a second onDisconnect does
            // not dispose again.
            if (current != null && !current.isDisposed()) {
                this.disposable.dispose();
            }
        }
        ChannelRegistry channelRegistry = this.layout;
        // The null check covers a layout that was never set or was set to null. Only its
        // channelsByName map is emptied, and the registry stays assigned.
        if (channelRegistry != null) {
            channelRegistry.channelsByName.clear();
        }
        this.mixCallback = null;
        this.directorMixModeMap.clear();
        this.directorMixModeArray.clear();
    }

    @Override
    public void setStreamConfig(boolean enabled, RtcRemoteView view) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidTwoRefs(enabled, view, this, KsRtcMediaEngine.class, "6")) {
            return;
        }
        engine.setStreamConfig(enabled, view);
    }

    @Override
    public void clearStreamConfig(RtcRemoteView view) {
        if (PatchProxy.applyVoidOneRefs(view, this, KsRtcMediaEngine.class, "5")) {
            return;
        }
        // Clearing is setStreamConfig with enabled=false for the view, so the call also passes
        // through that method's hook.
        setStreamConfig(false, view);
    }

    @Override
    public void setVolume(int volume) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidOneRefs(volume, this, KsRtcMediaEngine.class, "16")) {
            return;
        }
        // Without a channel id the volume change is dropped silently.
        if (hasChannelId()) {
            engine.setVolume(this.channelId, volume);
        }
    }

    @Override
    public void setMicMuted(boolean muted) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidOneRefs(muted, this, KsRtcMediaEngine.class, "17")) {
            return;
        }
        // Unlike setVolume, the mute reaches the engine even when channelId is empty.
        engine.setMicMuted(muted, this.channelId);
    }

    @Override
    public void setAudioCapture(boolean audioCapture) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidOneRefs(audioCapture, this, KsRtcMediaEngine.class, "18")) {
            return;
        }
        this.engine.setAudioCapture(audioCapture);
    }

    @Override
    public void setMixEnabled(boolean enable) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidOneRefs(enable, this, KsRtcMediaEngine.class, "19")) {
            return;
        }
        this.engine.setMixEnabled(enable);
    }

    @Override
    public int getPublishState(String channelId) {
        Object apply = PatchProxy.applyOneRefs(channelId, this, KsRtcMediaEngine.class, "28");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // The argument goes to the engine as a channel id, whatever the interface calls it.
        return engine.getPublishState(channelId);
    }

    @Override
    public void setPublishEnabled(boolean enabled) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidOneRefs(enabled, this, KsRtcMediaEngine.class, "12")) {
            return;
        }
        this.engine.setPublishEnabled(enabled);
    }

    @Override
    public void setPlaybackMode(boolean playbackMode, boolean enabled) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidTwoRefs(playbackMode, enabled, this, KsRtcMediaEngine.class, "13")) {
            return;
        }
        this.engine.setPlaybackMode(playbackMode, enabled);
    }

    @Override
    public void muteOpponent(@NonNull String opponentId, boolean muted) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidTwoRefs(opponentId, muted, this, KsRtcMediaEngine.class, "14")) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so either case logs and returns before
        // reaching the engine.
        if (TextUtils.isEmpty(this.channelId)) {
            LogFacade.log("KSRTCMediaEngine", "muteOpponent fail, arya RoomId is empty");
            return;
        }
        engine.muteOpponent(this.channelId, opponentId, muted);
    }

    @Override
    public int setMuteRemoteVideoStreams(@NonNull String opponentId, boolean muted) {
        Object apply;
        // muted is boxed because applyTwoRefs takes object references.
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && (apply = PatchProxy.applyTwoRefs(opponentId, Boolean.valueOf(muted), this, KsRtcMediaEngine.class, "15")) != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        } else if (TextUtils.isEmpty(this.channelId)) {
            LogFacade.log("KSRTCMediaEngine", "setMuteRemoteVideoStreams fail, arya RoomId is empty");
            // Returns 0 without calling the engine, so callers get this value when no channel id
            // is set.
            return 0;
        } else {
            return engine.setMuteRemoteVideoStreams(this.channelId, opponentId, muted);
        }
    }


    @Override
    public void setVideoSize(int width, int height) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidTwoRefs(width, height, this, KsRtcMediaEngine.class, "26")) {
            return;
        }
        engine.setVideoSize(width, height);
    }

    @Override
    public void updateLayout(ChannelRegistry layout) {
        // Stored without a hook. onDisconnect later clears this registry's channelsByName map.
        this.layout = layout;
    }

    @Override
    public void setBusinessScene(SnowRtcConstants.VoicePartyBusinessScene businessScene) {
        if (PatchProxy.applyVoidOneRefs(businessScene, this, KsRtcMediaEngine.class, "24")) {
            return;
        }
        engine.setBusinessScene(businessScene);
    }

    @Override
    public void setBitrateRange(int min, int max) {
        if (PatchProxy.isSupport(KsRtcMediaEngine.class) && PatchProxy.applyVoidTwoRefs(min, max, this, KsRtcMediaEngine.class, "25")) {
            return;
        }
        engine.setBitrateRange(min, max);
    }

    @Override
    public int setBackgroundImage(String bgColor, Bitmap bitmap) {
        Object apply = PatchProxy.applyTwoRefs(bgColor, bitmap, this, KsRtcMediaEngine.class, "27");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // The engine's int result is returned unchanged.
        return engine.setBackgroundImage(bgColor, bitmap);
    }

    @Override
    public void sendMetadata(byte[] metadata, SnowRtcConstants.MetadataType metadataType) {
        if (PatchProxy.applyVoidTwoRefs(metadata, metadataType, this, KsRtcMediaEngine.class, "11")) {
            return;
        }
        engine.sendMetadata(metadata, metadataType);
    }
}
