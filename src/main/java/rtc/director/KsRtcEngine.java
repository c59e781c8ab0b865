/*
 * Routes real-time-communication calls to three targets: a session core (KsRtcMediaEngine), a
 * director engine (RtcDirectorEngine) and an inherited engine field. Every public method first
 * offers the call to a PatchProxy hook. If the hook reports the call as handled, the body is
 * skipped. Methods that return a value also return the hook's value unless it is the
 * PatchProxyResult.class sentinel. Lifecycle callbacks (onPacket, onNotice, onMessage,
 * onDisconnect) log and then reach sessionCore before mediaEngine. Most setters and getters go one
 * level further, to sessionCore's own engine. Listener add and remove pass through channelState to
 * the set held by its RtcStateHolder, and release tears these pieces down in a fixed order.
 */
package rtc.director;

import android.graphics.Bitmap;

import com.kuaishou.rtc.model.SnowRtcConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Set;

import io.reactivex.disposables.Disposable;
import rtclisteners.RtcEngineListener;
import rtclisteners.RtcRenderListener;
import rtclisteners.RtcStreamListener;
import rtcview.RtcRemoteView;
import androidx.annotation.NonNull;
import dx.BufferPool;
import params.RtcParamMap;
import rtcstate.RtcStateHolder;
import app.grid.ChannelRegistry;
import audio.LogFacade;
import app.connection.CreateHooks;
import rtc.RtcCreateConfig;

/**
 * One instance serves several interfaces at once: renderer, media engine, host, frame callback and
 * listener registry. Callers coming through any of them therefore share the same sessionCore,
 * mediaEngine and channelState.
 */
public class KsRtcEngine extends DirectorBase implements DirectorRenderer, RtcMediaEngine, DirectorHost,
        FrameCallback, ListenerRegistry {
    /**
     * Tag passed to LogFacade for every log line written by this class.
     */
    private final static String TAG = "KSRTCEngine";
    /**
     * Director side. It receives each lifecycle callback after sessionCore, owns the engine that
     * drawFrame renders into, and holds the layout that updateLayout reloads.
     */
    public RtcDirectorEngine mediaEngine;
    /**
     * Target of most setters and getters. setMixEnabled, setAudioCapture, setMicMuted and
     * updateLayout null-check it. Every other method dereferences it directly, so it must be set
     * before those methods run.
     */
    public KsRtcMediaEngine sessionCore;

    /**
     * Emptied by release.
     */
    public Set<RtcStreamListener> listeners;
    public Disposable scheduler;
    /**
     * Records each key and value reported to onStreamStateChanged, after the engine has been told.
     */
    public RtcParamMap paramMap;
    /**
     * Holds the listener set filled by addListener and emptied by removeListener and release. Its
     * listener count also chooses which id getCurrentChannelId returns.
     */
    public DefaultListenerRegistry channelState;
    public settings.AudioEnvironment statsCollector;
    /**
     * release takes this pool's monitor, so emptying the buffers and setting the released flag
     * happen as one step for other threads that also lock on it.
     */
    public BufferPool<byte[]> bufferPool;

    @Override
    public void setMixEnabled(boolean enabled) {
        // Guard used throughout the class. The body runs unless PatchProxy supports this class and
        // its hook handles the call. The core is then offered its own hook before its engine is
        // called, so a hook at either level can take over.
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidOneRefs(enabled, this, KsRtcEngine.class, "51"))) {
            KsRtcMediaEngine core = sessionCore;
            // A null sessionCore makes this call a no-op instead of throwing.
            if (core != null) {
                if (!PatchProxy.isSupport(KsRtcMediaEngine.class) || !PatchProxy.applyVoidOneRefs(enabled, core, KsRtcMediaEngine.class, "19")) {
                    core.engine.setMixEnabled(enabled);
                }
            }
        }
    }

    @Override
    public void setAudioCapture(boolean enabled) {
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidOneRefs(enabled, this, KsRtcEngine.class, "50"))) {
            KsRtcMediaEngine core = sessionCore;
            if (core != null) {
                if (!PatchProxy.isSupport(KsRtcMediaEngine.class) || !PatchProxy.applyVoidOneRefs(enabled, core, KsRtcMediaEngine.class, "18")) {
                    core.engine.setAudioCapture(enabled);
                }
            }
        }
    }

    @Override
    public void release() {
        // No isSupport guard here. A true result from applyVoid skips the whole teardown below.
        if (!PatchProxy.applyVoid(null, this, KsRtcEngine.class, "52")) {
            LogFacade.log(TAG, "release");
            // Teardown order is engine, stream listeners, registered engine listeners, session
            // core, then buffer pool. sessionCore and bufferPool are dereferenced without null
            // checks, so release needs both to be set.
            engine.release();
            listeners.clear();

            DefaultListenerRegistry registry = channelState;
            if (!PatchProxy.applyVoid(null, registry, DefaultListenerRegistry.class, "7")) {
                // Reaches into the registry's RtcStateHolder so that the same set addListener
                // fills is the one emptied. Each level is offered its own hook first.
                RtcStateHolder listenerSet = registry.listeners;
                if (!PatchProxy.applyVoid(null, listenerSet, RtcStateHolder.class, "8")) {
                    listenerSet.registeredListeners.clear();
                }
            }
            sessionCore.release();

            // empty the pool and mark it released so it hands out nothing more
            synchronized (bufferPool) {
                if (!PatchProxy.applyVoid(null, bufferPool, BufferPool.class, "3")) {
                    bufferPool.buffers.clear();
                    bufferPool.released = true;
                }
            }
        }
    }

    @Override
    public String getCurrentChannelId() {
        // A hook result other than the sentinel is returned as the channel id without further
        // checks.
        Object applyResult = PatchProxy.apply(null, this, KsRtcEngine.class, "44");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        } else {
            // When channelState reports exactly one listener, the inherited roomId is returned.
            // Otherwise the inherited channelId is returned, and the same happens when
            // channelState is null. For example, a count of 1 gives roomId, while a count of 0 or
            // 2 gives channelId.
            return (channelState != null && channelState.getListenerCount() == 1) ? roomId : channelId;
        }
    }

    @Override
    public int getListenerCount() {
        Object applyResult = PatchProxy.apply(null, this, KsRtcEngine.class, "41");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        } else {
            // Unlike getCurrentChannelId, this does not null-check channelState.
            return channelState.getListenerCount();
        }
    }

    @Override
    public void onDisconnect() {
        if (!PatchProxy.applyVoid(null, this, KsRtcEngine.class, "4")) {
            // sessionCore and mediaEngine are told first. Only then does the engine disconnect the
            // channel named by the inherited channelId.
            LogFacade.logPair(TAG, "onDisconnect", "channelId", channelId);
            sessionCore.onDisconnect();
            mediaEngine.onDisconnect();
            engine.disconnectChannel(channelId);
        }
    }

    @Override
    public void onVideoData(@NonNull byte[] data) {
        if (!PatchProxy.applyVoidOneRefs(data, this, KsRtcEngine.class, "37")) {
            LogFacade.logPair(TAG, "sendStreamMessage", "channelId", channelId);
            // The array reference is handed to the engine unchanged. There is no copy or length
            // check here.
            engine.onVideoData(data);
        }
    }

    @Override
    public void onAudioData(@NonNull byte[] data) {
        if (!PatchProxy.applyVoidOneRefs(data, this, KsRtcEngine.class, "38")) {
            LogFacade.logPair(TAG, "sendStreamMessageWith512Capacity", "channelId", channelId);
            // This class checks no length before handing the data to the engine's 512-capacity
            // send.
            engine.sendStreamMessageWith512Capacity(data);
        }
    }

    @Override
    public void removeListener(@NonNull RtcEngineListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, KsRtcEngine.class, "43")) {
            DefaultListenerRegistry registry = channelState;
            // Mirrors addListener through the same three hook levels: this class, the registry,
            // then its RtcStateHolder.
            if (!PatchProxy.applyVoidOneRefs(listener, registry, DefaultListenerRegistry.class, "3")) {
                RtcStateHolder listenerSet = registry.listeners;
                if (!PatchProxy.applyVoidOneRefs(listener, listenerSet, RtcStateHolder.class, "4")) {
                    listenerSet.registeredListeners.remove(listener);
                }
            }
        }
    }

    @Override
    public void muteOpponent(@NonNull String opponentId, boolean doMute) {
        // isSupport is checked first here. When it is false, the hook is never asked and the core
        // always receives the call.
        if (!PatchProxy.isSupport(KsRtcEngine.class) || !PatchProxy.applyVoidTwoRefs(opponentId, doMute, this, KsRtcEngine.class, "23")) {
            sessionCore.muteOpponent(opponentId, doMute);
        }
    }

    @Override
    public int setMuteRemoteVideoStreams(@NonNull String opponentId, boolean doMute) {
        // When the hook yields a result, it replaces the core's return code. Otherwise the core's
        // int is returned.
        if (PatchProxy.isSupport(KsRtcEngine.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(opponentId, doMute, this, KsRtcEngine.class, "24");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
        }
        return sessionCore.setMuteRemoteVideoStreams(opponentId, doMute);
    }

    @Override
    public void addListener(@NonNull RtcEngineListener listener) {
        if (!PatchProxy.applyVoidOneRefs(listener, this, KsRtcEngine.class, "42")) {
            DefaultListenerRegistry registry = channelState;
            if (!PatchProxy.applyVoidOneRefs(listener, registry, DefaultListenerRegistry.class, "2")) {
                RtcStateHolder listenerSet = registry.listeners;
                if (!PatchProxy.applyVoidOneRefs(listener, listenerSet, RtcStateHolder.class, "5")) {
                    // Adds to the same collection that removeListener and release operate on, so
                    // listeners registered here are dropped by release.
                    listenerSet.registeredListeners.add(listener);
                }
            }
        }
    }

    @Override
    public void onStart() {
        if (!PatchProxy.applyVoid(null, this, KsRtcEngine.class, "11")) {
            engine.onStart();
        }
    }

    @Override
    public void onStop() {
        if (!PatchProxy.applyVoid(null, this, KsRtcEngine.class, "12")) {
            engine.onStop();
        }
    }

    @Override
    public void onNotice(String channelId) {
        if (!PatchProxy.applyVoidOneRefs(channelId, this, KsRtcEngine.class, "2")) {
            // The superclass handles the pending channel id first, then sessionCore, then
            // mediaEngine. Both engines therefore see it after the base class does.
            super.onNotice(channelId);
            LogFacade.logPair(TAG, "willConnect", "pendingChannelId", channelId);
            sessionCore.onNotice(channelId);
            mediaEngine.onNotice(channelId);
        }
    }

    @Override
    public void onMessage(String channelId) {
        if (!PatchProxy.applyVoidOneRefs(channelId, this, KsRtcEngine.class, "3")) {
            // Same order as onNotice: the superclass first, then sessionCore, then mediaEngine.
            super.onMessage(channelId);
            LogFacade.logPair(TAG, "onConnect", "channelId", channelId);
            sessionCore.onMessage(channelId);
            mediaEngine.onMessage(channelId);
        }
    }

    @Override
    public void setMixCallback(RtcRenderListener mixCallback) {
        if (!PatchProxy.applyVoidOneRefs(mixCallback, this, KsRtcEngine.class, "16")) {
            KsRtcMediaEngine core = sessionCore;
            if (!PatchProxy.applyVoidOneRefs(mixCallback, core, KsRtcMediaEngine.class, "3")) {
                // a different callback invalidates what was cached for the previous one
                if (mixCallback != core.mixCallback) {
                    core.directorMixModeMap.clear();
                }
                // The callback is assigned even when unchanged. The comparison is by reference, so
                // passing the same instance keeps the cached mix modes. Switching to any different
                // instance, including null, clears them first.
                core.mixCallback = mixCallback;
            }
        }
    }

    @Override
    public void setStreamConfig(boolean ready, RtcRemoteView videoView) {
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidTwoRefs(ready, videoView, this, KsRtcEngine.class, "19"))) {
            // The arguments go to sessionCore unchanged. Unlike setMixEnabled, there is no null
            // check on sessionCore.
            sessionCore.setStreamConfig(ready, videoView);
        }
    }

    @Override
    public void clearStreamConfig(RtcRemoteView videoView) {
        if (!PatchProxy.applyVoidOneRefs(videoView, this, KsRtcEngine.class, "18")) {
            KsRtcMediaEngine core = sessionCore;
            if (!PatchProxy.applyVoidOneRefs(videoView, core, KsRtcMediaEngine.class, "5")) {
                // Clearing is the core's setStreamConfig with ready set to false, so both paths
                // share the core's handling once the core's own hook declines.
                core.setStreamConfig(false, videoView);
            }
        }
    }

    @Override
    public void setPreferHardware(boolean preferHardware) {
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidOneRefs(preferHardware, this, KsRtcEngine.class, "20"))) {
            // Forwarded to the core's method, not to its engine. Any hook on the core is left to
            // that method.
            sessionCore.setPreferHardware(preferHardware);
        }
    }

    @Override
    public void setPublishEnabled(boolean enabled) {
        if (!PatchProxy.isSupport(KsRtcEngine.class) || !PatchProxy.applyVoidOneRefs(enabled, this, KsRtcEngine.class, "21")) {
            KsRtcMediaEngine core = sessionCore;
            if (!PatchProxy.isSupport(KsRtcMediaEngine.class) || !PatchProxy.applyVoidOneRefs(enabled, core, KsRtcMediaEngine.class, "12")) {
                // sessionCore is not null-checked here, unlike setMixEnabled.
                core.engine.setPublishEnabled(enabled);
            }
        }
    }

    @Override
    public void setPlaybackMode(boolean localHidden, boolean remoteHidden) {
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidTwoRefs(localHidden, remoteHidden, this, KsRtcEngine.class, "22"))) {
            KsRtcMediaEngine core = sessionCore;
            if (!PatchProxy.isSupport(KsRtcMediaEngine.class) || !PatchProxy.applyVoidTwoRefs(localHidden, remoteHidden, core, KsRtcMediaEngine.class, "13")) {
                // Both flags pass to the core's engine together in one call.
                core.engine.setPlaybackMode(localHidden, remoteHidden);
            }
        }
    }

    @Override
    public void setVolume(int volumeCfg) {
        if (!PatchProxy.isSupport(KsRtcEngine.class) || !PatchProxy.applyVoidOneRefs(volumeCfg, this, KsRtcEngine.class, "25")) {
            KsRtcMediaEngine core = sessionCore;
            // Volume is applied only when the core reports a channel id, and then to that id. A
            // call made before the id is known is dropped, not stored for later.
            if ((!PatchProxy.isSupport(KsRtcMediaEngine.class) || !PatchProxy.applyVoidOneRefs(volumeCfg, core, KsRtcMediaEngine.class, "16")) && core.hasChannelId()) {
                core.engine.setVolume(core.channelId, volumeCfg);
            }
        }
    }

    @Override
    public int getMixType() {
        Object applyResult = PatchProxy.apply(null, this, KsRtcEngine.class, "28");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        } else {
            KsRtcMediaEngine core = sessionCore;
            Object coreResult = PatchProxy.apply(null, core, KsRtcMediaEngine.class, "20");
            // Three-step lookup: this class's hook, then the core's hook, then the engine's own
            // value. getRenderMode, getNetworkQuality and getAudioLevel follow the same steps.
            return coreResult != PatchProxyResult.class ? ((Number) coreResult).intValue() : core.engine.getMixType();
        }
    }

    @Override
    public void setMixType(int mixMode) {
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidOneRefs(mixMode, this, KsRtcEngine.class, "15"))) {
            // Goes to the core's method, which handles any engine call itself.
            sessionCore.setMixType(mixMode);
        }
    }

    @Override
    public int getRenderMode() {
        Object applyResult = PatchProxy.apply(null, this, KsRtcEngine.class, "29");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        } else {
            KsRtcMediaEngine core = sessionCore;
            Object coreResult = PatchProxy.apply(null, core, KsRtcMediaEngine.class, "21");
            // Same three-step lookup as getMixType, reading the engine's render mode.
            return coreResult != PatchProxyResult.class ? ((Number) coreResult).intValue() : core.engine.getRenderMode();
        }
    }

    @Override
    public void drawFrame(Bitmap bitmap, int timestamp) {
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidTwoRefs(bitmap, timestamp, this, KsRtcEngine.class, "14"))) {
            RtcDirectorEngine director = mediaEngine;
            if (!PatchProxy.isSupport(RtcDirectorEngine.class) || !PatchProxy.applyVoidTwoRefs(bitmap, timestamp, director, RtcDirectorEngine.class, "8")) {
                // Unlike the other media setters, this goes to mediaEngine's engine, not to
                // sessionCore's.
                director.engine.drawFrame(bitmap, timestamp);
            }
        }
    }

    @Override
    public int getNetworkQuality() {
        Object applyResult = PatchProxy.apply(null, this, KsRtcEngine.class, "30");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        } else {
            KsRtcMediaEngine core = sessionCore;
            Object coreResult = PatchProxy.apply(null, core, KsRtcMediaEngine.class, "22");
            // Same three-step lookup, reading the engine's network quality.
            return coreResult != PatchProxyResult.class ? ((Number) coreResult).intValue() : core.engine.getNetworkQuality();
        }
    }

    @Override
    public int getAudioLevel() {
        Object applyResult = PatchProxy.apply(null, this, KsRtcEngine.class, "31");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        } else {
            KsRtcMediaEngine core = sessionCore;
            Object coreResult = PatchProxy.apply(null, core, KsRtcMediaEngine.class, "23");
            // Same three-step lookup, reading the engine's audio level.
            return coreResult != PatchProxyResult.class ? ((Number) coreResult).intValue() : core.engine.getAudioLevel();
        }
    }

    @Override
    public void setBusinessScene(SnowRtcConstants.VoicePartyBusinessScene scene) {
        if (!PatchProxy.applyVoidOneRefs(scene, this, KsRtcEngine.class, "32")) {
            KsRtcMediaEngine core = sessionCore;
            if (!PatchProxy.applyVoidOneRefs(scene, core, KsRtcMediaEngine.class, "24")) {
                // No isSupport guard at either level. Each applyVoidOneRefs result alone decides
                // whether the next level runs.
                core.engine.setBusinessScene(scene);
            }
        }
    }

    @Override
    public void setBitrateRange(int minBitrate, int maxBitrate) {
        if (!PatchProxy.isSupport(KsRtcEngine.class) || !PatchProxy.applyVoidTwoRefs(minBitrate, maxBitrate, this, KsRtcEngine.class, "33")) {
            KsRtcMediaEngine core = sessionCore;
            if (!PatchProxy.isSupport(KsRtcMediaEngine.class) || !PatchProxy.applyVoidTwoRefs(minBitrate, maxBitrate, core, KsRtcMediaEngine.class, "25")) {
                // Both values are passed through as given. No ordering or range check is made
                // here.
                core.engine.setBitrateRange(minBitrate, maxBitrate);
            }
        }
    }

    @Override
    public void setVideoSize(int width, int height) {
        if (!PatchProxy.isSupport(KsRtcEngine.class) || !PatchProxy.applyVoidTwoRefs(width, height, this, KsRtcEngine.class, "34")) {
            KsRtcMediaEngine core = sessionCore;
            if (!PatchProxy.isSupport(KsRtcMediaEngine.class) || !PatchProxy.applyVoidTwoRefs(width, height, core, KsRtcMediaEngine.class, "26")) {
                // Width and height are passed on unvalidated.
                core.engine.setVideoSize(width, height);
            }
        }
    }

    @Override
    public int setBackgroundImage(String opponentId, Bitmap bitmap) {
        Object applyResult = PatchProxy.applyTwoRefs(opponentId, bitmap, this, KsRtcEngine.class, "35");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        KsRtcMediaEngine core = sessionCore;
        Object coreResult = PatchProxy.applyTwoRefs(opponentId, bitmap, core, KsRtcMediaEngine.class, "27");
        // The engine's return code reaches the caller unless a hook at either level supplies one
        // first.
        return coreResult != PatchProxyResult.class ? ((Number) coreResult).intValue() : core.engine.setBackgroundImage(opponentId, bitmap);
    }

    @Override
    public int getPublishState(String streamId) {
        Object applyResult = PatchProxy.applyOneRefs(streamId, this, KsRtcEngine.class, "36");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        KsRtcMediaEngine core = sessionCore;
        Object coreResult = PatchProxy.applyOneRefs(streamId, core, KsRtcMediaEngine.class, "28");
        // Looks up publish state through the same two hook levels before asking the engine for the
        // given stream id.
        return coreResult != PatchProxyResult.class ? ((Number) coreResult).intValue() : core.engine.getPublishState(streamId);
    }

    @Override
    public void setAutoGainControl(boolean enabled) {
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidOneRefs(enabled, this, KsRtcEngine.class, "17"))) {
            KsRtcMediaEngine core = sessionCore;
            if (!PatchProxy.isSupport(KsRtcMediaEngine.class) || !PatchProxy.applyVoidOneRefs(enabled, core, KsRtcMediaEngine.class, "4")) {
                // Reaches the core's engine only when neither this class's hook nor the core's
                // hook handles the call.
                core.engine.setAutoGainControl(enabled);
            }
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidOneRefs(timestamp, this, KsRtcEngine.class, "8"))) {
            // Writes to the inherited engine, while setBaseTimestamp writes sessionCore. The two
            // methods touch different objects.
            engine.setTimestamp(timestamp);
        }
    }

    @Override
    public void setBaseTimestamp(long timestamp) {
        if (!(PatchProxy.isSupport(KsRtcEngine.class) && PatchProxy.applyVoidOneRefs(timestamp, this, KsRtcEngine.class, "26"))) {
            // only positive values replace the current base
            if (timestamp > 0L) {
                // Zero or a negative value is ignored. For example, setBaseTimestamp(0) keeps the
                // previous base, while 1500 replaces it.
                sessionCore.baseTimestamp = timestamp;
            }
        }
    }

    @Override
    public void sendMetadata(byte[] bytes, SnowRtcConstants.MetadataType type) {
        if (!PatchProxy.applyVoidTwoRefs(bytes, type, this, KsRtcEngine.class, "27")) {
            KsRtcMediaEngine core = sessionCore;
            if (!PatchProxy.applyVoidTwoRefs(bytes, type, core, KsRtcMediaEngine.class, "11")) {
                // Bytes and type are forwarded as they are.
                core.engine.sendMetadata(bytes, type);
            }
        }
    }

    @Override
    public void updateLayout(ChannelRegistry layout) {
        if (!PatchProxy.applyVoidOneRefs(layout, this, KsRtcEngine.class, "48")) {
            LogFacade.log(TAG, "updateAndReloadRtcLayout");
            // sessionCore only stores the layout, whereas the director stores it and reloads. If
            // either target is null, that side is skipped.
            if (sessionCore != null) {
                sessionCore.layout = layout;
            }
            RtcDirectorEngine director = mediaEngine;
            if (director != null) {
                if (!PatchProxy.applyVoidOneRefs(layout, director, RtcDirectorEngine.class, "9")) {
                    director.layout = layout;
                    // The reload runs after the assignment so that it reads the new layout.
                    director.reloadStreamLayout();
                }
            }
        }
    }

    @Override
    public void setMicMuted(boolean isMuted) {
        if (!PatchProxy.isSupport(KsRtcEngine.class) || !PatchProxy.applyVoidOneRefs(isMuted, this, KsRtcEngine.class, "49")) {
            KsRtcMediaEngine core = sessionCore;
            if (core != null) {
                if (!PatchProxy.isSupport(KsRtcMediaEngine.class) || !PatchProxy.applyVoidOneRefs(isMuted, core, KsRtcMediaEngine.class, "17")) {
                    // Passes core.channelId directly. Unlike setVolume, there is no hasChannelId
                    // check first.
                    core.engine.setMicMuted(isMuted, core.channelId);
                }
            }
        }
    }

    @Override
    public void onPacket(@NonNull RtcCreateConfig createConfig) {
        if (!PatchProxy.applyVoidOneRefs(createConfig, this, KsRtcEngine.class, "1")) {
            // CreateHooks.onCreate runs before the log line and before either engine sees the
            // config.
            CreateHooks.onCreate(this, createConfig);
            LogFacade.log(TAG, "onCreate");
            sessionCore.onPacket(createConfig);
            mediaEngine.onPacket(createConfig);
        }
    }

    @Override
    public void onStreamStateChanged(String key, String value, int code) {
        if (!PatchProxy.isSupport(KsRtcEngine.class) || !PatchProxy.applyVoidThreeRefs(key, value, code, this, KsRtcEngine.class, "7")) {
            // The engine is notified before the key and value are stored in paramMap, which has
            // its own hook level.
            engine.onStreamStateChanged(key, value, code);
            RtcParamMap params = paramMap;
            if (!PatchProxy.applyVoidTwoRefs(key, value, params, RtcParamMap.class, "1")) {
                params.values.put(key, value);
            }
        }
    }
}
