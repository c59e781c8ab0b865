/*
 * Puts a KwaiPlayer behind the IKsMediaPlayer interface so a web page's video element can be
 * played natively. setDataSource builds request headers, prefers an offline copy of the url and
 * calls setupMediaPlayer. That method builds a SourceBuilder, chooses a plain, MP4-manifest or
 * HLS-manifest player by video type, and wires six listeners that forward events to the
 * OnStateChangedListener and fill PlayStats. CachedParams keeps volume, rate, surface and A-B loop
 * values set before the player exists, so they can be applied once it is built. When release
 * finishes asynchronously, PlayStats becomes one reported video stat event. Most methods first
 * offer their call to PatchProxy and, when it takes the call, return its result instead of running
 * their own body.
 */
package dorrotix;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import app.metrics2.EventReporter;
import app.player.multisource.MultiSourcePlayerBuilder;
import app.player.multisource.MultiSourcePlayerImpl;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kuaishou.webkit.extension.media.IKsMediaPlayer;
import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.core.PlayerFactory;
import com.kwai.framework.player.multisource.MultiSourcePlayer;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCache;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.util.GsonUtil;
import com.kwai.yoda.Yoda;
import com.velbeno.gifshow.log.model.CommonParams;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import logpackage.LogPackage;
import player.build.DefaultBuildData;
import logpackage.PlayerBuildConfig;
import player.log.PlayerQosRecorder;
import player.log.QosSwitches;
import player.manifest.HlsManifestSource;
import player.manifest.Mp4ManifestSource;
import player.multisource.RequestSource;
import playerqos.ReleaseCallback;
import player.source.SourceAdapter;
import player.source.SourceBuilder;

import playback2.UrlCacheKeys;

import io.reactivex.Observable;

import stats.PlayStats;

/**
 * Media player of KWAI player
 */
public final class DorroTixMediaPlayer implements IKsMediaPlayer {

    /**
     * One shared instance that setDataSource uses to fill its header map; it holds no state of its
     * own.
     */
    public static final HeaderHelper helper = new HeaderHelper();

    /**
     * Receiver of every event this class forwards: prepared, completion, size, error, A-B end and
     * downloading. Each forwarding path reads it at event time and drops the event when it is
     * null, so it may be set before or after the player exists.
     */
    public IKsMediaPlayer.OnStateChangedListener stateListener;

    /**
     * Built by setupMediaPlayer; it stays null until setDataSource with a url gets that far, and
     * most control methods return a default or only log while it is null. For manifest video types
     * it holds a MultiSourcePlayer.
     */
    public KwaiPlayer player;

    /**
     * Set when an A-B loop is used, so that the first seek to 0 is ignored
     */
    public boolean ignoreFirstSeek;

    /**
     * Created in {@link #setupMediaPlayer}
     */
    public PlayStats stats;

    /**
     * The extra info of video, parsed from the JSON given to the constructor
     */
    public final DorroTixVideoExtra extraInfo;

    /**
     * Settings that outlive the player: given at construction or set through setVolume,
     * setPlaybackRate, setSurface and abPlay even while player is null, then read by
     * createSourceBuilder and setupMediaPlayer when a player is built.
     */
    public final CachedParams params;

    /**
     * This and the five listeners below are created once in the constructor and registered on each
     * player that setupMediaPlayer builds; they turn player events into OnStateChangedListener
     * calls and PlayStats updates.
     */
    public final IMediaPlayer.OnPreparedListener preparedListener;

    public final IMediaPlayer.OnCompletionListener completionListener;

    public final IMediaPlayer.OnVideoSizeChangedListener videoSizeListener;

    /**
     * Splits errors into network errors and a generic error by the what code; the split is made in
     * the constructor.
     */
    public final IMediaPlayer.OnErrorListener errorListener;

    /**
     * Registered on the IKwaiMediaPlayer obtained from the player, not on the player itself.
     */
    public final IMediaPlayer.OnABLoopEndOfCounterListener abLoopEndListener;

    /**
     * Acts on first-frame and buffering start and end codes, feeding PlayStats and the downloading
     * notice, and never marks an info event as consumed.
     */
    public final IMediaPlayer.OnInfoListener infoListener;

    /**
     * Fills an HTTP header map for setDataSource without keeping any state between calls.
     */
    public static final class HeaderHelper {

        /**
         * Puts the header only when both key and value are non-empty
         *
         * @param map   Header map
         * @param key   Header key
         * @param value Header value
         */
        public final void putHeader(Map<String, String> map, String key, String value) {
            if (PatchProxy.applyVoidThreeRefs(map, key, value, this, HeaderHelper.class, "1")) {
                return;
            }
            // A null or empty key or value is left out, so the map may end up with no entries at
            // all.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                map.put(key, value);
            }
        }
    }

    @Override
    public boolean canSeekBackward() {
        Object apply = PatchProxy.apply(null, this, DorroTixMediaPlayer.class, "23");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Reports true without consulting the player, so the answer holds even when player is
        // null.
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "canSeekBackward ");
        return true;
    }

    @Override
    public boolean canSeekForward() {
        Object apply = PatchProxy.apply(null, this, DorroTixMediaPlayer.class, "22");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Like canSeekBackward, this ignores player state and always answers true.
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "canSeekForward ");
        return true;
    }

    /**
     * Gets the current playback position.
     *
     * @return the current position in milliseconds, or -1 without a player
     */
    @Override
    public int getCurrentPosition() {
        Object apply = PatchProxy.apply(null, this, DorroTixMediaPlayer.class, "10");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "getCurrentPosition with null player");
            return -1;
        }
        KwaiPlayer kwaiPlayer = this.player;
        // The player reports a long; the int cast keeps positions up to 2,147,483,647 ms, roughly
        // 24.8 days.
        return kwaiPlayer != null ? (int) kwaiPlayer.getCurrentPosition() : -1;
    }

    /**
     * Gets the duration of the file.
     *
     * @return the duration in milliseconds, or -1 without a player
     */
    @Override
    public int getDuration() {
        Object apply = PatchProxy.apply(null, this, DorroTixMediaPlayer.class, "11");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "getDuration with null player");
            return -1;
        }
        DorroTixLog.Companion companion = DorroTixLog.Companion;
        StringBuilder builder = new StringBuilder();
        builder.append("Duration = ");
        KwaiPlayer kwaiPlayer = this.player;
        builder.append(kwaiPlayer != null ? Long.valueOf(kwaiPlayer.getDuration()) : null);
        companion.logDebug("DorroTixMediaPlayer", builder.toString());
        KwaiPlayer kwaiPlayer2 = this.player;
        // The duration is read from the player twice, once for the log line and once for this
        // narrowed result.
        return kwaiPlayer2 != null ? (int) kwaiPlayer2.getDuration() : -1;
    }

    /**
     * @return true if currently playing, false otherwise
     */
    @Override
    public boolean isPlaying() {
        Object apply = PatchProxy.apply(null, this, DorroTixMediaPlayer.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "isPlaying with null player");
            return false;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "isPlaying");
        KwaiPlayer kwaiPlayer = this.player;
        return kwaiPlayer != null ? kwaiPlayer.isPlaying() : false;
    }

    /**
     * Pauses playback. Call start() to resume.
     */
    @Override
    public void pause() {
        if (PatchProxy.applyVoid(null, this, DorroTixMediaPlayer.class, "15")) {
            return;
        }
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "pause with null player");
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "pause ======");
        KwaiPlayer kwaiPlayer = this.player;
        // Neither read of player here is null-checked; both rely on the check above. After
        // pausing, stepFrame is requested on the inner IKwaiMediaPlayer.
        kwaiPlayer.pause();
        KwaiPlayer kwaiPlayer2 = this.player;
        kwaiPlayer2.getIKwaiMediaPlayer().stepFrame();
        // stats is refreshed on pause, as it is on completion and before a release report; it is
        // null until setupMediaPlayer has created it.
        PlayStats playStats = this.stats;
        if (playStats != null) {
            playStats.refresh();
        }
    }

    @Override
    public boolean prepareAsync() {
        Object apply = PatchProxy.apply(null, this, DorroTixMediaPlayer.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "prepareAsync with null player");
            return false;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "prepareAsync");
        // Only IllegalStateException is caught: it is logged with its stack through
        // reportException and turned into false, while other runtime exceptions reach the caller.
        try {
            KwaiPlayer kwaiPlayer = this.player;
            if (kwaiPlayer != null) {
                kwaiPlayer.prepareAsync();
            }
            // true means preparation was started; readiness arrives later through preparedListener
            // and the listener's onPrepared.
            return true;
        } catch (IllegalStateException e) {
            reportException(e);
            return false;
        }
    }

    /**
     * Releases the media player
     */
    @Override
    public void release() {
        if (PatchProxy.applyVoid(null, this, DorroTixMediaPlayer.class, "12")) {
            return;
        }
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "release with null player");
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", this + " is released");
        KwaiPlayer kwaiPlayer = this.player;
        // The order is stop, then copy the duration into stats while the player can still be
        // asked, and only then start the asynchronous release.
        if (kwaiPlayer != null) {
            kwaiPlayer.stop();
        }
        PlayStats playStats = this.stats;
        if (playStats != null) {
            KwaiPlayer kwaiPlayer2 = this.player;
            // The duration is captured here because the release callback runs later and receives
            // only a KwaiPlayerResultQos.
            playStats.duration = kwaiPlayer2 != null ? kwaiPlayer2.getDuration() : 0L;
        }
        KwaiPlayer kwaiPlayer3 = this.player;
        if (kwaiPlayer3 != null) {
            // Once release finishes, the callback copies both stat JSON strings into stats and
            // then builds and reports one VideoStatEvent.
            kwaiPlayer3.releaseAsync(new ReleaseCallback() {
                @Override
                public final void onRelease(KwaiPlayerResultQos kwaiPlayerResultQos) {
                    if (PatchProxy.applyVoidOneRefs(kwaiPlayerResultQos, this, getClass(), "1")) {
                        return;
                    }
                    PlayStats playStats2 = DorroTixMediaPlayer.this.stats;
                    if (playStats2 != null) {
                        // Both the full and the brief JSON are kept; which one goes into the
                        // report is decided below by QosSwitches.
                        String videoStatJson = kwaiPlayerResultQos.videoStatJson;
                        String briefVideoStatJson = kwaiPlayerResultQos.briefVideoStatJson;
                        playStats2.videoStatJson = videoStatJson;
                        playStats2.briefVideoStatJson = briefVideoStatJson;
                    }
                    if (playStats2 == null) {
                        return;
                    }
                    // Hooks on PlayStats can take over the whole report, the event, the cache
                    // check or the QoS JSON choice; the else branches are the default build.
                    if (!PatchProxy.applyVoid(null, playStats2, PlayStats.class, "1")) {
                        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
                        Object apply = PatchProxy.apply(null, playStats2, PlayStats.class, "2");
                        ClientStat.VideoStatEvent videoStatEvent;
                        if (apply != PatchProxyResult.class) {
                            videoStatEvent = (ClientStat.VideoStatEvent) apply;
                        } else {
                            // refresh runs before any field is copied, so the event reads the
                            // latest counters.
                            playStats2.refresh();
                            videoStatEvent = new ClientStat.VideoStatEvent();
                            Object applyCached = PatchProxy.apply(null, playStats2, PlayStats.class, "3");
                            boolean fullyCached;
                            if (applyCached != PatchProxyResult.class) {
                                fullyCached = (Boolean) applyCached;
                            } else {
                                fullyCached = false;
                                try {
                                    // downloaded says whether the whole file is in AwesomeCache
                                    // under the key UrlCacheKeys derives from the played url; any
                                    // failure of that lookup counts as false.
                                    fullyCached = AwesomeCache.isFullyCached(UrlCacheKeys.getCacheKey(playStats2.url));
                                } catch (Exception ignored) {
                                    // counted as not cached
                                }
                            }
                            videoStatEvent.downloaded = fullyCached;
                            videoStatEvent.duration = playStats2.duration;
                            videoStatEvent.playUrl = playStats2.url;
                            videoStatEvent.playVideoType = 0;
                            // Transparent video is tagged media type 10 and everything else 1; the
                            // QoS recorder gets a separate pair (3 or 1) in setupMediaPlayer.
                            videoStatEvent.mediaType = playStats2.transparent ? 10 : 1;
                            String qosJson = "";
                            videoStatEvent.sessionUuid = "";
                            videoStatEvent.bizType = "Yoda";
                            videoStatEvent.urlPackage = playStats2.urlPackage;
                            videoStatEvent.stalledCount = playStats2.stalledCount;
                            videoStatEvent.bufferDuration = playStats2.bufferDuration;
                            Object applyQos = PatchProxy.apply(null, playStats2, PlayStats.class, "9");
                            if (applyQos != PatchProxyResult.class) {
                                qosJson = (String) applyQos;
                            } else if (QosSwitches.isVideoQosJsonDetail()) {
                                if (playStats2.videoStatJson != null) {
                                    qosJson = playStats2.videoStatJson;
                                }
                            } else if (playStats2.briefVideoStatJson != null) {
                                qosJson = playStats2.briefVideoStatJson;
                            }
                            videoStatEvent.videoQosJson = qosJson;
                            videoStatEvent.sPhotoId = playStats2.photo.photoId;
                            // Clamped at 0: if firstFrameTime is still 0 and clickTime is 5000,
                            // the difference is -5000 and 0 is reported; the same holds for any
                            // first frame stamped before the click.
                            long firstFrameDelay = playStats2.firstFrameTime - playStats2.clickTime;
                            videoStatEvent.clickToFirstFrameDuration = firstFrameDelay <= 0L ? 0L : firstFrameDelay;
                            videoStatEvent.playedDuration = playStats2.playedDuration;
                        }
                        statPackage.videoStatEvent = videoStatEvent;
                        CommonParams commonParams = new CommonParams();
                        commonParams.mActivityTag = playStats2.photo.activityTag;
                        commonParams.mServiceName = "Yoda";
                        commonParams.mSubBiz = "Yoda";
                        EventReporter.report(statPackage, false, commonParams);
                    }
                }
            });
        }
    }

    /**
     * start playback. pause() to pause.
     */
    @Override
    public void start() {
        if (PatchProxy.applyVoid(null, this, DorroTixMediaPlayer.class, "14")) {
            return;
        }
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "start with null player");
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "start ======");
        KwaiPlayer kwaiPlayer = this.player;
        if (kwaiPlayer != null) {
            kwaiPlayer.start();
        }
        PlayStats playStats = this.stats;
        if (playStats != null) {
            // A PlayStats hook can take over stamping the start time; the player has already been
            // started by this point either way.
            if (PatchProxy.applyVoid(null, playStats, PlayStats.class, "6")) {
                return;
            }
            // playStartTime uses elapsedRealtime, the same monotonic clock as firstFrameTime and
            // the buffering stamps, so differences between them stay valid across wall-clock
            // changes.
            playStats.playStartTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Seek to the specified millisecond
     *
     * @param s the offset in milliseconds from the start to seek to
     */
    @Override
    public void seekTo(final int s) {
        if (PatchProxy.isSupport(DorroTixMediaPlayer.class) && PatchProxy.applyVoidOneRefs(s, this, DorroTixMediaPlayer.class, "16")) {
            return;
        }
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "seekTo with null player");
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "seekTo " + s + " ms");
        // ignoreFirstSeek is armed by createSourceBuilder when the source uses an A-B loop. Only a
        // seek to exactly 0 clears it, so seekTo(3000) still seeks and leaves the flag set until a
        // later seekTo(0) is dropped.
        if (this.ignoreFirstSeek && s == 0) {
            DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "First seek occurs during A-B loop, ignore");
            this.ignoreFirstSeek = false;
            return;
        }
        KwaiPlayer kwaiPlayer = this.player;
        if (kwaiPlayer != null) {
            kwaiPlayer.seekTo((long) s);
        }
    }

    /**
     * Set playback rate
     *
     * @param rate playback rate
     */
    @Override
    public void setPlaybackRate(double rate) {
        if (PatchProxy.isSupport(DorroTixMediaPlayer.class) && PatchProxy.applyVoidOneRefs(Double.valueOf(rate), this, DorroTixMediaPlayer.class, "24")) {
            return;
        }
        // The rate is cached before the null check so a player built later starts at it. A
        // negative rate reaches an existing player here, but setupMediaPlayer skips it for a later
        // one because it applies only values of at least 0.
        this.params.playRate = (float) rate;
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "setPlaybackRate with null player");
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "setPlaybackRate " + rate);
        KwaiPlayer kwaiPlayer = this.player;
        if (kwaiPlayer != null) {
            kwaiPlayer.setSpeed(this.params.getPlayRate());
        }
    }

    /**
     * Set volume
     *
     * @param volume volume value
     */
    @Override
    public void setVolume(double volume) {
        if (PatchProxy.isSupport(DorroTixMediaPlayer.class) && PatchProxy.applyVoidOneRefs(Double.valueOf(volume), this, DorroTixMediaPlayer.class, "13")) {
            return;
        }
        // Volume is cached first and narrowed to float; the same value goes to both channels. As
        // with the rate, a negative value reaches an existing player but is skipped by
        // setupMediaPlayer.
        this.params.volume = (float) volume;
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "setVolume with null player");
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "setVolume " + volume);
        KwaiPlayer kwaiPlayer = this.player;
        if (kwaiPlayer != null) {
            kwaiPlayer.setVolume(this.params.getVolume(), this.params.getVolume());
        }
    }

    /**
     * Logs the exception and then each stack frame as separate info lines and never rethrows, so
     * callers use it to turn a failure into a log entry plus a fallback value.
     */
    public final void reportException(Exception exception) {
        if (PatchProxy.applyVoidOneRefs(exception, this, DorroTixMediaPlayer.class, "27")) {
            return;
        }
        DorroTixLog.Companion companion = DorroTixLog.Companion;
        companion.logInfo("DorroTixMediaPlayer", exception.toString());
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int index = 0;
        while (index < length) {
            StackTraceElement stackTraceElement = stackTrace[index];
            index++;
            String line = stackTraceElement.toString();
            companion.logInfo("DorroTixMediaPlayer", line);
        }
    }

    /**
     * Called by infoListener with true when buffering starts and false when it ends; an exception
     * from the page listener is logged instead of propagating back into the player callback.
     */
    public final void notifyDownloading(boolean state) {
        if (PatchProxy.isSupport(DorroTixMediaPlayer.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(state), this, DorroTixMediaPlayer.class, "28")) {
            return;
        }
        try {
            IKsMediaPlayer.OnStateChangedListener onStateChangedListener = this.stateListener;
            if (onStateChangedListener != null) {
                onStateChangedListener.onNotifyDownloading(state);
            }
        } catch (Exception e) {
            reportException(e);
        }
    }

    /**
     * Looping is on when both bounds are at least 0 and the count is at least -1. For example,
     * start 1000, end 4000, count -1 enables it, while start -1 disables it and leaves
     * createSourceBuilder to use a positive start alone as the start position.
     */
    private boolean isABLoopEnable() {
        Object apply = PatchProxy.apply(null, this, DorroTixMediaPlayer.class, "30");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : this.params.getStartTimeMs() > -1 && this.params.getEndTimeMs() > -1 && this.params.getLoopCount() > -2;
    }

    @Override
    public void setStateChangedListener(IKsMediaPlayer.OnStateChangedListener listener) {
        // Replacing the field redirects all later events, because every callback reads it when the
        // event arrives; passing null detaches the page.
        if (PatchProxy.applyVoidOneRefs(listener, this, DorroTixMediaPlayer.class, "26")) {
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "setStateChangedListener " + listener);
        this.stateListener = listener;
    }

    @Override
    public void setSurface(Surface surface) {
        if (PatchProxy.applyVoidOneRefs(surface, this, DorroTixMediaPlayer.class, "7")) {
            return;
        }
        // Cached first so setupMediaPlayer can attach the surface to a player built later.
        this.params.surface = surface;
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "setSurface with null player");
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "setSurface");
        KwaiPlayer kwaiPlayer = this.player;
        if (kwaiPlayer != null) {
            kwaiPlayer.setSurface(this.params.getSurface());
        }
    }

    /**
     * Live sources are not supported; this only logs.
     *
     * @param uri live src url
     */
    @Override
    public void updateLiveSrc(String uri) {
        if (PatchProxy.applyVoidOneRefs(uri, this, DorroTixMediaPlayer.class, "17")) {
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "updateLiveSrc not supported");
    }

    /**
     * Wraps the SourceBuilder in a SourceAdapter and starts at the builder's play index. The
     * LogPackage is built lazily by buildConfig with the same tag and player type as the plain
     * path. The returned player has no source yet; createMediaPlayer sets the manifest source
     * right after.
     */
    public final MultiSourcePlayer createMultiSourceMediaPlayer(SourceBuilder builder, final int playerType) {
        if (PatchProxy.isSupport(DorroTixMediaPlayer.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(builder, Integer.valueOf(playerType), this, DorroTixMediaPlayer.class, "3");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (MultiSourcePlayer) applyTwoRefs;
            }
        }
        DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "createMultiSourceMediaPlayer");
        MultiSourcePlayerBuilder playerBuilder = new MultiSourcePlayerBuilder();
        playerBuilder.sourceFactory = new SourceAdapter(builder);
        playerBuilder.sourceIndex = builder.getPlayIndex();
        playerBuilder.buildConfig = new PlayerBuildConfig() {
            @Override
            public final LogPackage build() {
                Object apply = PatchProxy.apply(null, this, getClass(), "1");
                return apply != PatchProxyResult.class ? (LogPackage) apply : new DefaultBuildData(playerType, 0L, "h5-dorrotix-video", null);
            }
        };
        // Unless the builder's hook supplies a player, a MultiSourcePlayerImpl is made from the
        // three builder fields set above.
        Object apply = PatchProxy.apply(null, playerBuilder, MultiSourcePlayerBuilder.class, "1");
        MultiSourcePlayer build;
        if (apply != PatchProxyResult.class) {
            build = (MultiSourcePlayer) apply;
        } else {
            build = new MultiSourcePlayerImpl(playerBuilder.sourceFactory, playerBuilder.buildConfig, playerBuilder.sourceIndex);
        }
        return build;
    }

    public final KwaiPlayer createMediaPlayer(String uri, Map<String, String> header) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(uri, header, this, DorroTixMediaPlayer.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (KwaiPlayer) applyTwoRefs;
        }
        SourceBuilder createSourceBuilder = createSourceBuilder(uri, header);
        // Transparent video uses player type 40 and others 2; the value only goes into the
        // DefaultBuildData logging config.
        int playerType = this.params.isTransparent() ? 40 : 2;
        String videoType = this.params.getVideoType();
        // The hash tests pick a branch and equals confirms it. manifest_hls leads to an HLS
        // manifest source and manifest_mp4 to an MP4 manifest source; any other type, including
        // one whose hash matches but whose text differs, ends up with a plain player.
        int hashCode = videoType.hashCode();
        if (hashCode != -2042281505) {
            if (hashCode != -2042276639) {
                if (PatchProxy.isSupport(DorroTixMediaPlayer.class)) {
                    Object applyTwoRefs2 = PatchProxy.applyTwoRefs(createSourceBuilder, Integer.valueOf(playerType), this, DorroTixMediaPlayer.class, "2");
                    if (applyTwoRefs2 != PatchProxyResult.class) {
                        return (KwaiPlayer) applyTwoRefs2;
                    }
                }
                DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "createNormalMediaPlayer");
                // Plain path: accurate seek follows the constructor flag, and the factory builds
                // the player from the url that createSourceBuilder set.
                createSourceBuilder.enableEnableAccurateSeek(this.params.enableAccurateSeek);
                KwaiPlayer create = PlayerFactory.create(createSourceBuilder);
                DefaultBuildData defaultBuildData = new DefaultBuildData(playerType, 0L, "h5-dorrotix-video", null);
                create.applyConfig(defaultBuildData);
                return create;
            }
            if (videoType.equals("manifest_mp4")) {
                // The request source fetches nothing: each request emits, once, the manifest
                // already parsed into extraInfo.
                RequestSource<KwaiManifest> requestSource = new RequestSource<KwaiManifest>() {
                    @Override
                    public final Observable<KwaiManifest> request() {
                        Object apply = PatchProxy.apply(null, this, getClass(), "1");
                        return apply != PatchProxyResult.class ? (Observable) apply : Observable.just(DorroTixMediaPlayer.this.extraInfo.getManifest());
                    }
                };
                Mp4ManifestSource source = new Mp4ManifestSource(this.extraInfo.getManifest(), false, requestSource);
                // The switch code chooses the starting manifest representation; it is given to the
                // builder, and for HLS also to the source itself.
                createSourceBuilder.setSelectManifestRepId(this.extraInfo.getSwitchCode());
                MultiSourcePlayer createMultiSourceMediaPlayer = createMultiSourceMediaPlayer(createSourceBuilder, playerType);
                // The source is attached at position 0; a start offset or A-B loop comes from the
                // SourceBuilder instead.
                createMultiSourceMediaPlayer.setSource(source, 0L);
                return createMultiSourceMediaPlayer;
            }
        } else if (videoType.equals("manifest_hls")) {
            RequestSource<KwaiManifest> requestSource2 = new RequestSource<KwaiManifest>() {
                @Override
                public final Observable<KwaiManifest> request() {
                    Object apply = PatchProxy.apply(null, this, getClass(), "1");
                    // Same replaying request source as the MP4 branch, over the same manifest.
                    return apply != PatchProxyResult.class ? (Observable) apply : Observable.just(DorroTixMediaPlayer.this.extraInfo.getManifest());
                }
            };
            HlsManifestSource source2 = new HlsManifestSource(this.extraInfo.getManifest(), requestSource2, this.extraInfo.getSwitchCode(), false);
            createSourceBuilder.setSelectManifestRepId(this.extraInfo.getSwitchCode());
            MultiSourcePlayer createMultiSourceMediaPlayer2 = createMultiSourceMediaPlayer(createSourceBuilder, playerType);
            createMultiSourceMediaPlayer2.setSource(source2, 0L);
            return createMultiSourceMediaPlayer2;
        }
        // Reached when a hash matched a manifest type but equals did not; it repeats the
        // plain-player path above.
        if (PatchProxy.isSupport(DorroTixMediaPlayer.class)) {
            Object applyTwoRefs22 = PatchProxy.applyTwoRefs(createSourceBuilder, Integer.valueOf(playerType), this, DorroTixMediaPlayer.class, "2");
            if (applyTwoRefs22 != PatchProxyResult.class) {
                return (KwaiPlayer) applyTwoRefs22;
            }
        }
        DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "createNormalMediaPlayer");
        createSourceBuilder.enableEnableAccurateSeek(this.params.enableAccurateSeek);
        KwaiPlayer create2 = PlayerFactory.create(createSourceBuilder);
        DefaultBuildData defaultBuildData2 = new DefaultBuildData(playerType, 0L, "h5-dorrotix-video", null);
        create2.applyConfig(defaultBuildData2);
        return create2;
    }

    private SourceBuilder createSourceBuilder(final String url, Map<String, String> headers) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(url, headers, this, DorroTixMediaPlayer.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (SourceBuilder) applyTwoRefs;
        }
        // Headers go to every kind of source. Codec policy is 1 when extraInfo enables the
        // hardware policy, otherwise 2.
        SourceBuilder sourceBuilder = new SourceBuilder("Yoda");
        ((WayneBuildData) sourceBuilder.setBizFt(":ks-features:ft-platform:dorrotix-extensions").setStartPlayType(0)).setHttpHeaders(headers).setMediaCodecPolicy(this.extraInfo.enableHardwarePolicy ? 1 : 2);
        // Manifest types get their source later, the rest play the url directly
        if (!this.params.getVideoType().startsWith("manifest_")) {
            // m3u8 urls get url type 4 and every other non-manifest type gets type 1.
            if (Objects.equals(this.params.getVideoType(), "m3u8")) {
                DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "Play m3u8 type video");
                sourceBuilder.setNormalUrl(url, 4);
            } else {
                sourceBuilder.setNormalUrl(url, 1);
            }
        }
        // An A-B loop wins over a plain start offset. Start 2000, end 6000, count 3 sets the loop
        // and arms ignoreFirstSeek; start 2000 with end -1 only sets a start position of 2000 ms;
        // a start of 0 sets neither.
        if (isABLoopEnable()) {
            DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "Use AB loop, start " + this.params.getStartTimeMs() + ", end " + this.params.getEndTimeMs() + ", count " + this.params.getLoopCount());
            sourceBuilder.setAbLoopCount(this.params.getStartTimeMs(), this.params.getEndTimeMs(), this.params.getLoopCount());
            this.ignoreFirstSeek = true;
        } else if (this.params.getStartTimeMs() > 0) {
            sourceBuilder.setStartPosition((long) this.params.getStartTimeMs());
        }
        if (this.params.isTransparent()) {
            DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "Use transparent video");
            // Alpha type 1 marks the source as transparent; stats and the QoS media type read the
            // same flag.
            sourceBuilder.setVideoAlphaType(1);
        }
        return sourceBuilder;
    }

    public final void setupMediaPlayer(String uri, Map<String, String> headers) {
        if (PatchProxy.applyVoidTwoRefs(uri, headers, this, DorroTixMediaPlayer.class, "6")) {
            return;
        }
        // Only header names are logged, so cookie and user-agent values do not appear in the log.
        DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "setupMediaPlayer url " + uri + " with header names " + (headers != null ? headers.keySet() : null) + ", extra info " + this.extraInfo);
        try {
            // On IOException player keeps its earlier value, which is null on a first call, and
            // neither stats nor listeners are set up.
            this.player = createMediaPlayer(uri, headers);
        } catch (IOException e) {
            reportException(e);
            return;
        }
        if (PatchProxy.applyVoidOneRefs(uri, this, DorroTixMediaPlayer.class, "5")) {
            return;
        }
        // A new PlayStats replaces any earlier one. It is built from the page url's url package,
        // the final uri (offline path or original url) and extraInfo.
        ClientEvent.UrlPackage buildUrlPackage = YodaWebUtilKt.buildUrlPackage(this.extraInfo.getPageUrl());
        this.stats = new PlayStats(this.params.isTransparent(), uri, this.extraInfo, buildUrlPackage);
        // The QoS media type is 3 for transparent video and 1 otherwise.
        int mediaType = this.params.isTransparent() ? 3 : 1;
        KwaiPlayer kwaiPlayer = this.player;
        PlayerQosRecorder qosRecorder = kwaiPlayer == null ? null : kwaiPlayer.getQosRecorder();
        if (qosRecorder != null) {
            qosRecorder.setMediaType(mediaType);
        }
        KwaiPlayer kwaiPlayer2 = this.player;
        if (kwaiPlayer2 != null) {
            // Player-level looping is off; repeated playback comes only from an A-B loop set on
            // the source or through abPlay.
            kwaiPlayer2.setLooping(false);
        }
        KwaiPlayer kwaiPlayer3 = this.player;
        if (kwaiPlayer3 != null) {
            kwaiPlayer3.addOnPreparedListener(this.preparedListener);
        }
        KwaiPlayer kwaiPlayer4 = this.player;
        if (kwaiPlayer4 != null) {
            kwaiPlayer4.addOnVideoSizeChangedListener(this.videoSizeListener);
        }
        KwaiPlayer kwaiPlayer5 = this.player;
        if (kwaiPlayer5 != null) {
            kwaiPlayer5.addOnCompletionListener(this.completionListener);
        }
        KwaiPlayer kwaiPlayer6 = this.player;
        if (kwaiPlayer6 != null) {
            kwaiPlayer6.addOnErrorListener(this.errorListener);
        }
        KwaiPlayer kwaiPlayer7 = this.player;
        IKwaiMediaPlayer iKwaiMediaPlayer = kwaiPlayer7 == null ? null : kwaiPlayer7.getIKwaiMediaPlayer();
        if (iKwaiMediaPlayer != null) {
            // This listener is set on the inner IKwaiMediaPlayer, the only registration here that
            // goes through it.
            iKwaiMediaPlayer.setOnABLoopEndOfCounterListener(this.abLoopEndListener);
        }
        KwaiPlayer kwaiPlayer8 = this.player;
        if (kwaiPlayer8 != null) {
            kwaiPlayer8.addOnInfoListener(this.infoListener);
        }
        // Cached settings are applied after the listeners. With the constructor defaults (rate
        // 1.0, volume 0.0) both checks pass, so a player set up before any setVolume call starts
        // at volume 0.
        if (this.params.getPlayRate() >= 0.0f) {
            KwaiPlayer kwaiPlayer9 = this.player;
            if (kwaiPlayer9 != null) {
                kwaiPlayer9.setSpeed(this.params.getPlayRate());
            }
        }
        if (this.params.getVolume() >= 0.0f) {
            KwaiPlayer kwaiPlayer10 = this.player;
            if (kwaiPlayer10 != null) {
                kwaiPlayer10.setVolume(this.params.getVolume(), this.params.getVolume());
            }
        }
        // A surface given before setDataSource is attached now; a later one goes straight through
        // setSurface.
        if (this.params.getSurface() != null) {
            KwaiPlayer kwaiPlayer11 = this.player;
            if (kwaiPlayer11 == null) {
                return;
            }
            kwaiPlayer11.setSurface(this.params.getSurface());
        }
    }

    @Override
    public void abPlay(int start, int end, int count) {
        if (PatchProxy.isSupport(DorroTixMediaPlayer.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(count), this, DorroTixMediaPlayer.class, "25")) {
            return;
        }
        // The bounds are stored first so a player built later picks them up through isABLoopEnable
        // in createSourceBuilder; with a player already built they go straight to its
        // IKwaiMediaPlayer. This path does not arm ignoreFirstSeek.
        this.params.startTimeMs = start;
        this.params.endTimeMs = end;
        this.params.loopCount = count;
        if (this.player == null) {
            DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "abPlay with null player");
            return;
        }
        DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "abPlay start " + start + ", end " + end + ", count " + count);
        KwaiPlayer kwaiPlayer = this.player;
        kwaiPlayer.getIKwaiMediaPlayer().setAbLoop(start, end, count);
    }

    @Override
    public boolean setDataSource(Context context, Uri uri) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(context, uri, this, DorroTixMediaPlayer.class, "20");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        // URI sources are refused with false; only the url overload below builds a player.
        DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "setDataSource with uri is not supported");
        return false;
    }

    @Override
    public boolean setDataSource(FileDescriptor fd, long offset, long length) {
        if (PatchProxy.isSupport(DorroTixMediaPlayer.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(fd, Long.valueOf(offset), Long.valueOf(length), this, DorroTixMediaPlayer.class, "21");
            if (applyThreeRefs != PatchProxyResult.class) {
                return ((Boolean) applyThreeRefs).booleanValue();
            }
        }
        // File descriptor sources are refused the same way and leave player untouched.
        DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "setDataSource with fd is not supported");
        return false;
    }

    /**
     * Set data source
     *
     * @param url       url to the video
     * @param cookies   the cookie
     * @param userAgent the user agent
     */
    @Override
    public boolean setDataSource(String url, String cookies, String userAgent, boolean autoPlay) {
        if (PatchProxy.isSupport(DorroTixMediaPlayer.class)) {
            Object applyFourRefs = PatchProxy.applyFourRefs(url, cookies, userAgent, Boolean.valueOf(autoPlay), this, DorroTixMediaPlayer.class, "18");
            if (applyFourRefs != PatchProxyResult.class) {
                return ((Boolean) applyFourRefs).booleanValue();
            }
        }
        // Cookie and user agent become request headers only when non-empty.
        HashMap<String, String> hashMap = new HashMap<>();
        helper.putHeader(hashMap, "Cookie", cookies);
        helper.putHeader(hashMap, "User-Agent", userAgent);
        try {
            Object applyOneRefs = PatchProxy.applyOneRefs(url, this, DorroTixMediaPlayer.class, "19");
            if (applyOneRefs != PatchProxyResult.class) {
                url = (String) applyOneRefs;
            } else {
                // Prefer an offline copy of the video when one exists
                String absolutePath = null;
                // The offline lookup is keyed by both the page url from extraInfo and the video
                // url. A non-empty absolute path replaces url, so the player and PlayStats both
                // see the file path.
                File offlineFileByUrl = Yoda.get().getOfflineFileByUrl(this.extraInfo.getPageUrl(), url);
                if (offlineFileByUrl != null) {
                    absolutePath = offlineFileByUrl.getAbsolutePath();
                }
                if (absolutePath != null && absolutePath.length() != 0) {
                    url = absolutePath;
                }
            }
            // Exceptions from the lookup or setup become false. An IOException inside
            // setupMediaPlayer is handled there, so this still returns true while player stays
            // unset.
            setupMediaPlayer(url, hashMap);
            return true;
        } catch (Exception e) {
            reportException(e);
            return false;
        }
    }

    public DorroTixMediaPlayer(String videoType, boolean transparent, boolean enableAccurateSeek, int startTimeMs, int endTimeMs, int loopCount, String videoExtraInfo) {
        // Volume starts at 0.0 and rate at 1.0; the surface starts null.
        this.params = new CachedParams(videoType, transparent, enableAccurateSeek, startTimeMs, endTimeMs, loopCount, 0.0f, 1.0f, null);
        this.preparedListener = new IMediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(IMediaPlayer iMediaPlayer) {
                if (PatchProxy.applyVoidOneRefs(iMediaPlayer, this, getClass(), "1")) {
                    return;
                }
                // The listener is checked, logged, read again and checked a second time, so one
                // cleared between the two reads is still skipped.
                if (DorroTixMediaPlayer.this.stateListener == null) {
                    DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "State change listener is null when onPrepared");
                    return;
                }
                DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "onPrepared");
                IKsMediaPlayer.OnStateChangedListener listener = DorroTixMediaPlayer.this.stateListener;
                if (listener == null) {
                    return;
                }
                listener.onPrepared();
            }
        };
        this.completionListener = new IMediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(IMediaPlayer iMediaPlayer) {
                if (PatchProxy.applyVoidOneRefs(iMediaPlayer, this, getClass(), "1")) {
                    return;
                }
                if (DorroTixMediaPlayer.this.stateListener == null) {
                    DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "State change listener is null when completion");
                    return;
                }
                DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "onCompletion");
                IKsMediaPlayer.OnStateChangedListener listener = DorroTixMediaPlayer.this.stateListener;
                if (listener != null) {
                    listener.onCompletion();
                }
                PlayStats playStats = DorroTixMediaPlayer.this.stats;
                if (playStats == null) {
                    return;
                }
                // stats is refreshed only when a listener is set, because the null-listener branch
                // returns first.
                playStats.refresh();
            }
        };
        this.videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public final void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
                IKsMediaPlayer.OnStateChangedListener onStateChangedListener;
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoid(new Object[]{iMediaPlayer, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(sarNum), Integer.valueOf(sarDen)}, this, getClass(), "1")) {
                    return;
                }
                if (DorroTixMediaPlayer.this.stateListener == null) {
                    DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "State change listener is null when video size changes");
                    return;
                }
                DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "onVideoSizeChanged width = " + width + ", height = " + height);
                onStateChangedListener = DorroTixMediaPlayer.this.stateListener;
                if (onStateChangedListener == null) {
                    return;
                }
                onStateChangedListener.onVideoSizeChanged(width, height);
            }
        };
        this.errorListener = new IMediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(IMediaPlayer iMediaPlayer, final int what, final int extra) {
                Object applyThreeRefs;
                if (PatchProxy.isSupport(getClass()) && (applyThreeRefs = PatchProxy.applyThreeRefs(iMediaPlayer, Integer.valueOf(what), Integer.valueOf(extra), this, getClass(), "1")) != PatchProxyResult.class) {
                    return ((Boolean) applyThreeRefs).booleanValue();
                }
                // what and extra are logged for every error, even when no listener is set.
                DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "OnErrorListener: " + what + ',' + extra);
                if (DorroTixMediaPlayer.this.stateListener == null) {
                    DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "State change listener is null when error occurs");
                    return false;
                }
                DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "onError");
                // Codes from -5010 upwards are reported as network errors
                if (what >= -5010) {
                    final DorroTixMediaPlayer dorroTixMediaPlayer = DorroTixMediaPlayer.this;
                    // Under a PatchProxy hook, the network path calls onNetworkError(-1) inside a
                    // try so a throwing listener is logged. The generic path calls onError(1,
                    // -1007) without that guard. For example, what -1000 takes the network path
                    // and what -10000 the generic one.
                    if (!PatchProxy.applyVoid(null, dorroTixMediaPlayer, DorroTixMediaPlayer.class, "29")) {
                        try {
                            IKsMediaPlayer.OnStateChangedListener onStateChangedListener = dorroTixMediaPlayer.stateListener;
                            if (onStateChangedListener != null) {
                                onStateChangedListener.onNetworkError(-1);
                            }
                        } catch (Exception e) {
                            dorroTixMediaPlayer.reportException(e);
                        }
                    }
                } else {
                    IKsMediaPlayer.OnStateChangedListener onStateChangedListener = DorroTixMediaPlayer.this.stateListener;
                    if (onStateChangedListener != null) {
                        onStateChangedListener.onError(1, -1007);
                    }
                }
                // true tells the player the error was handled whenever a listener exists; false
                // comes only from the no-listener branch.
                return true;
            }
        };
        this.abLoopEndListener = new IMediaPlayer.OnABLoopEndOfCounterListener() {
            @Override
            public final void onABLoopEndOfCounter(IMediaPlayer iMediaPlayer) {
                if (PatchProxy.applyVoidOneRefs(iMediaPlayer, this, getClass(), "1")) {
                    return;
                }
                DorroTixLog.Companion.logDebug("DorroTixMediaPlayer", "onABLoopEndOfCounter");
                if (DorroTixMediaPlayer.this.stateListener == null) {
                    DorroTixLog.Companion.logInfo("DorroTixMediaPlayer", "State change listener is null when ab loop ended");
                    return;
                }
                IKsMediaPlayer.OnStateChangedListener listener = DorroTixMediaPlayer.this.stateListener;
                if (listener == null) {
                    return;
                }
                listener.onAbEnded();
            }
        };
        this.infoListener = new IMediaPlayer.OnInfoListener() {
            @Override
            public final boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                Object applyThreeRefs;
                if (PatchProxy.isSupport(getClass()) && (applyThreeRefs = PatchProxy.applyThreeRefs(iMediaPlayer, Integer.valueOf(what), Integer.valueOf(extra), this, getClass(), "1")) != PatchProxyResult.class) {
                    return ((Boolean) applyThreeRefs).booleanValue();
                }
                // Three codes are acted on: 3 stamps the first-frame time, 701 starts a stall, 702
                // ends it. Other codes are ignored, and every code returns false.
                if (what != 3) {
                    if (what != 701) {
                        if (what == 702) {
                            DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "frame buffering ended");
                            DorroTixMediaPlayer.this.notifyDownloading(false);
                            PlayStats playStats = DorroTixMediaPlayer.this.stats;
                            // Buffered time is added only for a stall whose start was stamped.
                            // Start 10000 and end 10750 add 750 ms, then bufferStartTime resets to
                            // 0 so a repeated end adds nothing.
                            if (playStats != null && !PatchProxy.applyVoid(null, playStats, PlayStats.class, "5") && playStats.bufferStartTime > 0L) {
                                playStats.bufferDuration += SystemClock.elapsedRealtime() - playStats.bufferStartTime;
                                playStats.bufferStartTime = 0L;
                            }
                        }
                    } else {
                        DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "frame is buffering");
                        DorroTixMediaPlayer.this.notifyDownloading(true);
                        PlayStats playStats2 = DorroTixMediaPlayer.this.stats;
                        if (playStats2 != null && !PatchProxy.applyVoid(null, playStats2, PlayStats.class, "4")) {
                            // Each start counts one stall and restarts the timer, so a second
                            // start with no end in between overwrites the earlier start time.
                            playStats2.stalledCount++;
                            playStats2.bufferStartTime = SystemClock.elapsedRealtime();
                        }
                    }
                } else {
                    DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "first frame arriving");
                    PlayStats playStats3 = DorroTixMediaPlayer.this.stats;
                    if (playStats3 != null && !PatchProxy.applyVoid(null, playStats3, PlayStats.class, "8")) {
                        // A later first-frame code overwrites this stamp and so changes
                        // clickToFirstFrameDuration in the release report.
                        playStats3.firstFrameTime = SystemClock.elapsedRealtime();
                    }
                }
                return false;
            }
        };
        // The asterisks mark where the raw JSON starts and ends, so leading or trailing spaces
        // show in the log.
        DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "extraInfo: **" + videoExtraInfo + "**");
        DorroTixVideoExtra videoExtra;
        // Any Gson failure, malformed JSON included, is logged and replaced by a default
        // DorroTixVideoExtra, so extraInfo is never null once construction ends.
        try {
            // A null parse result falls back to the defaults below
            videoExtra = Objects.requireNonNull(GsonUtil.KP_MID_GSON.fromJson(videoExtraInfo, DorroTixVideoExtra.class));
        } catch (Exception e) {
            reportException(e);
            videoExtra = new DorroTixVideoExtra();
        }
        this.extraInfo = videoExtra;
        DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", this + " is created");
        DorroTixLog.Companion.logWarning("DorroTixMediaPlayer", "page url " + this.extraInfo.getPageUrl());
    }

    /**
     * Mutable holder for the player settings. equals and hashCode cover all nine fields, so two
     * instances holding the same settings compare equal.
     */
    public static final class CachedParams {

        /**
         * endTimeMs, startTimeMs and loopCount change through abPlay. A bound of -1, or a count
         * below -1, leaves A-B looping off in isABLoopEnable.
         */
        public int endTimeMs;

        public int loopCount;

        /**
         * Set by setPlaybackRate; setupMediaPlayer applies it only when it is at least 0.
         */
        public float playRate;
        /**
         * Set by setSurface and null until then.
         */
        public Surface surface;
        public int startTimeMs;

        /**
         * Set by setVolume and applied to both channels.
         */
        public float volume;
        /**
         * Fixed at construction. It chooses the player path in createMediaPlayer and the url type
         * in createSourceBuilder.
         */
        public final String videoType;
        public final boolean transparent;
        public final boolean enableAccurateSeek;

        /**
         * Every field is taken from the arguments except surface, which starts as null.
         */
        public CachedParams(String videoType, boolean transparent, boolean enableAccurateSeek, int startTimeMs, int endTimeMs, int loopCount, float volume, float playRate, Surface surface) {
            this.videoType = videoType;
            this.transparent = transparent;
            this.enableAccurateSeek = enableAccurateSeek;
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.loopCount = loopCount;
            this.volume = volume;
            this.playRate = playRate;
            this.surface = null;
        }

        public final int getEndTimeMs() {
            return this.endTimeMs;
        }

        public final int getLoopCount() {
            return this.loopCount;
        }

        public final float getPlayRate() {
            return this.playRate;
        }

        public final int getStartTimeMs() {
            return this.startTimeMs;
        }

        public final Surface getSurface() {
            return this.surface;
        }

        public final String getVideoType() {
            return this.videoType;
        }

        public final float getVolume() {
            return this.volume;
        }

        public final boolean isTransparent() {
            return this.transparent;
        }

        @Override
        public boolean equals(Object other) {
            Object apply = PatchProxy.applyOneRefs(other, this, CachedParams.class, "4");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            if (this != other) {
                if (other instanceof CachedParams) {
                    CachedParams cachedParams = (CachedParams) other;
                    // Floats are compared with Float.compare, matching floatToIntBits in hashCode:
                    // volume 0.0f and -0.0f are unequal, while NaN equals NaN.
                    if (Objects.equals(this.videoType, cachedParams.videoType) && this.transparent == cachedParams.transparent && this.enableAccurateSeek == cachedParams.enableAccurateSeek && this.startTimeMs == cachedParams.startTimeMs && this.endTimeMs == cachedParams.endTimeMs && this.loopCount == cachedParams.loopCount && Float.compare(this.volume, cachedParams.volume) == 0 && Float.compare(this.playRate, cachedParams.playRate) == 0 && Objects.equals(this.surface, cachedParams.surface)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(null, this, CachedParams.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            String str = this.videoType;
            // A 31-multiplier chain over the same fields equals uses, in the same order, with
            // wrap-around on overflow; a null videoType or surface contributes 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            int withTransparent = (hashCode + (this.transparent ? 1 : 0)) * 31;
            int hashCode2 = (((((((((((withTransparent + (this.enableAccurateSeek ? 1 : 0)) * 31) + this.startTimeMs) * 31) + this.endTimeMs) * 31) + this.loopCount) * 31) + Float.floatToIntBits(this.volume)) * 31) + Float.floatToIntBits(this.playRate)) * 31;
            Surface surface = this.surface;
            return hashCode2 + (surface != null ? surface.hashCode() : 0);
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, CachedParams.class, "2");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "CachedParams(videoType=" + this.videoType + ", isTransparent=" + this.transparent + ", enableAccurateSeek=" + this.enableAccurateSeek + ", startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", loopCount=" + this.loopCount + ", volume=" + this.volume + ", playRate=" + this.playRate + ", surface=" + this.surface + ')';
        }
    }
}
