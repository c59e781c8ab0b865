/*
 * Bridges a React Native player component to native KwaiPlayerView instances: it prepares the
 * player library once per manager, builds a view for each component instance, copies each incoming
 * prop onto the view, and releases the view's media resources when React drops it. Setters mostly
 * forward the value unchanged, but the source prop is unpacked here into separate arguments with
 * defaults. Scale constants and direct-event names are exported to JavaScript so both sides use
 * the same keys. The companion object holds mutable switches shared by every manager instance.
 */
package com.kwai.kds.player

import android.annotation.SuppressLint
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.kwai.kds.componenthelp.KrnBaseSimpleViewManager
import com.kwai.video.player.KsMediaPlayerInitConfig
import logging.Logger2

class KwaiPlayerViewManager : KrnBaseSimpleViewManager<KwaiPlayerView>() {


    /**
     * Per manager instance, not shared; it only goes from false to true, inside initPlayResource.
     */
    var initialized = false
        get() {
            return field
        }


    /**
     * Guards KsMediaPlayerInitConfig.init so repeated view creation initializes the player library
     * only once for this manager.
     */
    fun initPlayResource(reactContext: ThemedReactContext) {
        if (initialized) {
            return
        }
        KsMediaPlayerInitConfig.init(reactContext)
        initialized = true;
    }


    /* Creates the native player view for a component instance */
    override fun createViewInstance(themedReactContext: ThemedReactContext): KwaiPlayerView {
        // Must run before the view is constructed, since the view may use the player library as
        // soon as it exists.
        initPlayResource(themedReactContext)
        val rnVersionParams = getCurrentBundleInfo(themedReactContext)
        return KwaiPlayerView(themedReactContext, rnVersionParams)
    }

    @SuppressLint("LongLogTag")
    override fun onDropViewInstance(view: KwaiPlayerView) {
        super.onDropViewInstance(view)
        // Runs after the base teardown, so the view's native player is released every time React
        // discards the view.
        view.cleanupMediaPlayerResources()
        Logger2.log("react-native-kwai-player", "onDropViewInstance")
    }


    override fun getExportedViewConstants(): MutableMap<String, String> {
        // Values are strings, and the pairs share values: ScaleNone and ScaleToFill both map to
        // "1", ScaleAspectFit and ScaleAspectFill both map to "2".
        return MapBuilder.of<String, String>(
                "ScaleNone", 1.toString(),
                "ScaleToFill", 1.toString(),
                "ScaleAspectFit", 2.toString(),
                "ScaleAspectFill", 2.toString()
        )
    }

    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, MutableMap<String, String>> {

        val builder: MapBuilder.Builder<String, MutableMap<String, String>> =
                MapBuilder.builder<String, MutableMap<String, String>>()

        // Each event constant is registered under its own name, with the same name as its
        // registrationName, so the JS prop name matches the enum's toString.
        for (event: KwaiPlayerConsts.Events in KwaiPlayerConsts.Events.values()) {
            builder.put(event.toString(), MapBuilder.of<String, String>("registrationName", event.toString()))
        }

        return builder.build()
    }

    override fun getName(): String {
        return "KwaiPlayerView"
    }

    @ReactProp(name = "source")
    fun setSrc(videoView: KwaiPlayerView, src: ReadableMap?) {
        // Each field falls back to a default when the key is absent or src is null; for example
        // {uri:"a.mp4"} yields loadSource("a.mp4", true, "mp4", false, false, 0, false).
        val uri: String = if (src?.hasKey("uri") == true) src?.getString("uri") ?: "" else ""
        val shouldCache: Boolean = if (src?.hasKey("shouldCache") == true) src?.getBoolean("shouldCache") ?: true else true
        // The default differs by case: a missing key gives "mp4", while a present key whose string
        // reads as null gives "".
        val mediaType: String = if (src?.hasKey("type") == true) src?.getString("type") ?: "" else "mp4"
        val isNetwork: Boolean = if (src?.hasKey("isNetwork") == true) src?.getBoolean("isNetwork") ?: false else false
        val isAsset: Boolean = if (src?.hasKey("isAsset") == true) src?.getBoolean("isAsset") ?: false else false
        val alphaType: Int = if (src?.hasKey("alphaType") == true) src?.getInt("alphaType") ?: 0 else 0
        val isRawResource: Boolean = if (src?.hasKey("isRawResource") == true) src?.getBoolean("isRawResource") ?: false else false
        videoView.loadSource(uri, shouldCache, mediaType, isNetwork, isAsset, alphaType, isRawResource)
    }

    @ReactProp(name = "useHardDecode")
    fun setUseHardDecode(videoView: KwaiPlayerView, useHardDecode: Boolean) {
        videoView.setUseHardDecode(useHardDecode)
    }

    @ReactProp(name = "resizeMode")
    fun setResizeMode(videoView: KwaiPlayerView, resizeModeOrdinalString: String?) {
        // A null mode is ignored, so the view keeps its previous resize mode instead of being
        // reset.
        if (resizeModeOrdinalString != null) {
            videoView.setResizeModeModifier(resizeModeOrdinalString)
        }
    }

    @ReactProp(name = "preventsDisplaySleepDuringVideoPlayback")
    fun setPropPreventsDisplaySleepDuringVideoPlayback(videoView: KwaiPlayerView, preventsSleep: Boolean) {
        videoView.setPreventsDisplaySleepDuringVideoPlaybackModifier(preventsSleep);
    }

    /**
     * React applies defaultFloat when the prop is removed, so clearing volume restores full
     * volume, 1.0.
     */
    @ReactProp(name = "volume", defaultFloat = 1.0f)
    fun setVolume(videoView: KwaiPlayerView, volume: Float) {
        videoView.setVolumeModifier(volume);
    }

    @ReactProp(name = "seek")
    fun setSeek(videoView: KwaiPlayerView, seekTime: Float) {
        videoView.seekTo(seekTime)
    }

    @ReactProp(name = "stereoPan")
    fun setStereoPan(videoView: KwaiPlayerView, stereoPan: Float) {
        videoView.setStereoPan(stereoPan)
    }

    /**
     * Clearing the prop restores 250 rather than zero.
     */
    @ReactProp(name = "progressUpdateInterval", defaultFloat = 250.0f)
    fun setProgressUpdateInterval(videoView: KwaiPlayerView, progressUpdateInterval: Float) {
        videoView.setProgressUpdateInterval(progressUpdateInterval)
    }

    @ReactProp(name = "paused", defaultBoolean = false)
    fun setPaused(videoView: KwaiPlayerView, paused: Boolean) {
        videoView.setPausedModifier(paused)
    }

    @ReactProp(name = "repeat", defaultBoolean = false)
    fun setRepeat(videoView: KwaiPlayerView, repeat: Boolean) {
        videoView.setRepeatModifier(repeat)
    }

    @ReactProp(name = "muted", defaultBoolean = false)
    fun setMuted(videoView: KwaiPlayerView, muted: Boolean) {
        videoView.setMutedModifier(muted)
    }

    @ReactProp(name = "tapForDismiss", defaultBoolean = false)
    fun setTapForDismiss(videoView: KwaiPlayerView, tapForDismiss: Boolean) {
        videoView.setTapForDismiss(tapForDismiss)
    }

    @ReactProp(name = "playInBackground", defaultBoolean = false)
    fun setPlayInBackground(videoView: KwaiPlayerView, playInBackground: Boolean) {
        videoView.setPlayInBackground(playInBackground)
    }

    @ReactProp(name = "showNextFrameInPause")
    fun setShowNextFrameInPause(videoView: KwaiPlayerView, showNextFrameInPause: Boolean) {
        videoView.setShowNextFrameInPause(showNextFrameInPause)
    }

    companion object {
        /**
         * None of these flags is read in this class; they are static and mutable, so a change made
         * here affects every manager and view in the process.
         */
        var surfaceAvailableResumeKwaiPlayer: Boolean = true;

        var enablePlayUpdateAfterAudioUpdate: Boolean = false;

        var enablePropertyPreUpdate: Boolean = true;

        var enableUseWaynerPlayer: Boolean = false;

        var enableKwaiPlayerHardDecoder: Boolean = false;
        var enableReportVse: Boolean = false;


    }

}
