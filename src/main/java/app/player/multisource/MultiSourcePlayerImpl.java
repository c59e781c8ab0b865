/*
 * Plays from one of several sources and builds its real inner player only once a source switcher
 * reports its first switch. The switcher arrives through setSource or onSwitcherReady, and
 * prepareAsync posts its preparation while prepareAsyncNow runs it directly. The first accepted
 * onSwitched builds the inner player at the current or saved position, prepares it and applies the
 * build config; later switches only notify listeners. Switch failures are reported in the
 * background and passed to listeners, and onSwitchFailed drops a repeat until onStartSwitch clears
 * the flag. Release cancels the switcher's pending work and drops references before releasing the
 * inner player.
 */
package app.player.multisource;

import com.kwai.framework.player.core.AbstractPlayer;
import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.core.WaynePlayerWrapper;
import com.kwai.framework.player.multisource.MultiSourceFactory;
import com.kwai.framework.player.multisource.MultiSourcePlayer;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.framework.player.multisource.SourceSwitchListener;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.multisource.switcher.Switcher;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;
import com.kwai.video.wayne.player.main.IPlayerListener;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import threads.ThreadPools;

import logging.AppLogger;

import logpackage.PlayerBuildConfig;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.sourceswitch.SwitchError;
import app.sourceswitch.SwitchState;

import player.multisource.SourceSwitcherWrapper;
import player.multisource.SwitchPrepareTask;

import utility.DelayedTasks;

import playerqos.ReleaseCallback;

import misc.RxUtils;

public class MultiSourcePlayerImpl extends AbstractPlayer
        implements MultiSourcePlayer, SourceSwitcherWrapper.SwitcherListener {

    /**
     * Builds the inner player from a SwitchState and the active switcher in initInternalPlayer.
     */
    public MultiSourceFactory sourceFactory;

    /**
     * Set by the first prepareAsync or prepareAsyncNow call, so later calls do nothing; onSwitched
     * ignores switches until it is true.
     */
    public boolean prepared;
    /**
     * Copy-on-write, so each notification loop iterates a snapshot, and listeners may add or
     * remove themselves during a callback.
     */
    public final Set<SourceSwitchListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Set by releaseSwitcher; once true, onSwitched returns early for every later switch.
     */
    public boolean released = false;
    /**
     * Type passed to the last onStartSwitch; initInternalPlayer passes whether it equals 3 into
     * SwitchState.
     */
    public int switchType = 0;

    /**
     * Cleared before the build is attempted, so later switches only notify listeners even if that
     * first build failed.
     */
    public boolean firstSwitch = true;
    /**
     * Set by notifyError and cleared by onStartSwitch; while true, onSwitchFailed logs and drops
     * further failures.
     */
    public boolean errorNotified = false;

    /**
     * Start position from the switcher or the last build; getCurrentPosition returns it while
     * nothing has rendered yet.
     */
    public long savedPosition = 0;

    /**
     * Incremented before each build, so a constructor value of 0 gives the first SwitchState a
     * count of 1.
     */
    public int retryCount;

    /**
     * Applied to the inner player after the first switch builds it; set to null by
     * releaseSwitcher.
     */
    public PlayerBuildConfig buildConfig;

    /**
     * Set by onSwitcherReady; getActiveSwitcher prefers the switcher held in the inner player's
     * build data over this field.
     */
    public SourceSwitcherWrapper switcher;

    public MultiSourcePlayerImpl(MultiSourceFactory sourceFactory, PlayerBuildConfig buildConfig, int retryCount) {
        log("MultiSourceMediaPlayerImplV3 create");
        this.sourceFactory = sourceFactory;
        this.buildConfig = buildConfig;
        this.retryCount = retryCount;

    }

    /**
     * A single shared instance, added to each newly built inner player so its errors reach
     * notifyError.
     */
    public OnWayneErrorListener errorListener = new PlayerErrorForwarder(this);

    @Override
    public int getRetryCount() {
        // Like most methods here, this first offers the call to PatchProxy, and any result other
        // than the PatchProxyResult class marker is returned instead of running the body.
        Object result = PatchProxy.apply(null, this, MultiSourcePlayerImpl.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // The wrapped player's own count wins; without one the local counter is returned.
        IWaynePlayer player = getWaynePlayer();
        if (player != null) {
            return player.getRetryCount();
        } else {
            return retryCount;
        }
    }

    @Override
    public String getRetryDebugInfo() {
        Object result = PatchProxy.apply(null, this, MultiSourcePlayerImpl.class, "5");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        IWaynePlayer player = getWaynePlayer();
        if (player != null) {
            return player.getRetryDebugInfo();
        }
        // An empty string is returned when no wrapped player exists.
        return "";
    }

    /**
     * Builds and attaches a new inner player. For example, with retryCount 2 and position 1500,
     * the counter becomes 3 and the SwitchState carries 3 and 1500. It throws when no switcher is
     * available or the factory returns null.
     */
    public final void initInternalPlayer(long position) throws IOException {
        if (PatchProxy.isSupport(MultiSourcePlayerImpl.class) && PatchProxy.applyVoidOneRefs(position, this, MultiSourcePlayerImpl.class, "1")) {
            return;
        }
        retryCount = retryCount + 1;
        savedPosition = position;
        SwitchState switchState = new SwitchState(retryCount, position, switchType == 3);
        SourceSwitcherWrapper switcher = getActiveSwitcher();
        if (switcher == null) {
            log("self prepare player no switcher，check #mSwitcher init");
            throw new IllegalStateException("self prepare player no switcher");
        }
        KwaiPlayer player = sourceFactory.createPlayer(switchState, switcher);
        if (player == null) {
            throw new IllegalArgumentException("build player is null");
        }
        attachPlayer(player);

        // The cast assumes the factory returned a WaynePlayerWrapper; the error listener is added
        // only when that wrapper holds a player.
        IPlayerListener playerListener = ((WaynePlayerWrapper) player).getPlayer();
        if (playerListener != null) {
            playerListener.addOnWayneErrorListener(errorListener);
        }
    }

    @Override
    public void prepareAsyncNow() throws IllegalStateException {
        if (PatchProxy.applyVoid(null, this, MultiSourcePlayerImpl.class, "14")) {
            return;
        }
        log("prepareAsyncNow");
        // Unlike prepareAsync, this calls the switcher's prepareNow directly instead of posting a
        // task.
        if (!prepared) {
            prepared = true;
            if (switcher != null) {
                switcher.prepareNow();
            }
        }
    }

    @Override
    public void prepareAsync() {
        if (PatchProxy.applyVoid(null, this, MultiSourcePlayerImpl.class, "13")) {
            return;
        }
        log("prepareAsync");
        if (!prepared) {
            prepared = true;
            SourceSwitcherWrapper switcher = this.switcher;
            if (switcher != null) {
                // The switcher's own patch hook may take over; otherwise preparation runs later as
                // a SwitchPrepareTask posted through DelayedTasks.
                if (!PatchProxy.applyVoid(null, switcher, SourceSwitcherWrapper.class, "1")) {
                    DelayedTasks.post(new SwitchPrepareTask(switcher));
                }
            }
        }
    }

    @Override
    public boolean setDataSource(String path) {
        Object result = PatchProxy.applyOneRefs(path, this, MultiSourcePlayerImpl.class, "8");
        // Only a patch result is returned; otherwise the call throws, since sources reach this
        // player through a switcher given to setSource.
        if (result == PatchProxyResult.class) {
            throw new UnsupportedOperationException("setDataSource(String) is not implemented");
        }
        return (Boolean) result;
    }

    @Override
    public boolean setDataSource(String uri, Map<String, String> headers) {
        Object result = PatchProxy.applyTwoRefs(uri, headers, this, MultiSourcePlayerImpl.class, "9");
        if (result == PatchProxyResult.class) {
            throw new UnsupportedOperationException("setDataSource(String, Map<String,String>) is not implemented");
        }
        return (Boolean) result;
    }

    /**
     * Casts the switcher from the inner player's build data to SourceSwitcherWrapper when present,
     * and otherwise returns the field set by onSwitcherReady, which may be null.
     */
    public final SourceSwitcherWrapper getActiveSwitcher() {
        Object result = PatchProxy.apply(null, this, MultiSourcePlayerImpl.class, "4");
        if (result != PatchProxyResult.class) {
            return (SourceSwitcherWrapper) result;
        }
        IWaynePlayer player = getWaynePlayer();
        if (player != null && player.getWaynePlayerBuildData() != null) {
            Switcher switcher = player.getWaynePlayerBuildData().getSwitcher();
            if (switcher != null) {
                return (SourceSwitcherWrapper) switcher;
            }
        }
        return switcher;
    }

    /**
     * Returns a player only when innerPlayer is a WaynePlayerWrapper, so it is null before any
     * build.
     */
    public final IWaynePlayer getWaynePlayer() {
        Object result = PatchProxy.apply(null, this, MultiSourcePlayerImpl.class, "3");
        if (result != PatchProxyResult.class) {
            return (IWaynePlayer) result;
        }
        KwaiPlayer player = innerPlayer;
        if (player instanceof WaynePlayerWrapper) {
            WaynePlayerWrapper wrapper = (WaynePlayerWrapper) player;
            return wrapper.getPlayer();
        }
        return null;
    }

    public final void releaseSwitcher() {
        if (PatchProxy.applyVoid(null, this, MultiSourcePlayerImpl.class, "28")) {
            return;
        }
        // Setting released first makes any later onSwitched return before building or notifying.
        released = true;
        SourceSwitcherWrapper switcher = getActiveSwitcher();
        // Unless the switcher's patch hook handles it, the pending delayed runnable is removed and
        // the Rx subscription disposed, so no queued preparation runs after release.
        if (switcher != null && !PatchProxy.applyVoid(null, switcher, SourceSwitcherWrapper.class, "9")) {
            DelayedTasks.remove(switcher.pendingRunnable);
            RxUtils.dispose(switcher.subscription);
        }
        this.switcher = null;
        buildConfig = null;
        eventListener = null;
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(null, this, MultiSourcePlayerImpl.class, "18")) {
            return;
        }
        releaseSwitcher();
        // A separate patch hook may take over releasing the inner player; otherwise it is released
        // right after the switcher.
        if (!PatchProxy.applyVoid(null, this, MultiSourcePlayerImpl.class, "7")) {
            innerPlayer.release();
        }
    }

    @Override
    public void releaseAsync(ReleaseCallback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, MultiSourcePlayerImpl.class, "19")) {
            return;
        }
        releaseSwitcher();
        // Same teardown as release, but the callback is handed to the inner player's asynchronous
        // release.
        innerPlayer.releaseAsync(callback);
    }

    @Override
    public PlaySourceSwitcher.SwitchResult getSwitchResult() {
        Object result = PatchProxy.apply(null, this, MultiSourcePlayerImpl.class, "12");
        if (result != PatchProxyResult.class) {
            return (PlaySourceSwitcher.SwitchResult) result;
        }
        SourceSwitcherWrapper switcher = getActiveSwitcher();
        if (switcher != null) {
            // Null is returned when no switcher exists.
            return switcher.switchResult;
        }
        return null;
    }

    @Override
    public int getSwitchIndex() {
        Object result = PatchProxy.apply(null, this, MultiSourcePlayerImpl.class, "10");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        SourceSwitcherWrapper switcher = getActiveSwitcher();
        // Index 0 is returned when no switcher exists.
        if (switcher == null) {
            return 0;
        }
        return switcher.currentSourceIndex;
    }

    @Override
    public void addListener(SourceSwitchListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, MultiSourcePlayerImpl.class, "20")) {
            return;
        }
        // Null listeners are ignored, and the set keeps a listener only once however often it is
        // added.
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(SourceSwitchListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, MultiSourcePlayerImpl.class, "21")) {
            return;
        }
        this.listeners.remove(listener);
    }

    @Override
    public void onStartSwitch(int type) {
        if (PatchProxy.isSupport(MultiSourcePlayerImpl.class) && PatchProxy.applyVoidOneRefs(type, this, MultiSourcePlayerImpl.class, "22")) {
            return;
        }
        // Recording the type here lets the next build see it, and clearing errorNotified lets the
        // next failure reach listeners again.
        this.switchType = type;
        this.errorNotified = false;
        AppLogger.get().info("MultiSourceMediaPlayerImplV3", this + " onStartSwitch ");
        for (SourceSwitchListener listener : this.listeners) {
            listener.onSwitchStart(type);
        }
    }

    @Override
    public void onSwitched(PlaySourceSwitcher.SwitchResult result, int mode) {
        if (PatchProxy.isSupport(MultiSourcePlayerImpl.class) && PatchProxy.applyVoidTwoRefs(result, mode, this, MultiSourcePlayerImpl.class, "23")) {
            return;
        }
        AppLogger.get().info("MultiSourceMediaPlayerImplV3", this + " onSwitched");
        // Switches that arrive before prepare or after release are dropped without telling
        // listeners.
        if (this.released || !this.prepared) {
            return;
        }
        if (this.firstSwitch) {
            this.firstSwitch = false;
            if (!PatchProxy.applyVoidOneRefs(result, this, MultiSourcePlayerImpl.class, "15")) {
                try {
                    // The build starts from getCurrentPosition, which falls back to savedPosition
                    // when nothing has rendered.
                    long currentPosition = getCurrentPosition();
                    initInternalPlayer(currentPosition);
                    innerPlayer.prepareAsync();
                    KwaiPlayer Player = this.innerPlayer;
                    if (!PatchProxy.applyVoidOneRefs(Player, this, MultiSourcePlayerImpl.class, "29")) {
                        // The config is applied after prepareAsync has been called on the new
                        // player, and a null config is skipped.
                        PlayerBuildConfig playerBuildConfig = this.buildConfig;
                        if (playerBuildConfig != null) {
                            Player.applyConfig(playerBuildConfig.build());
                        }
                    }
                    // Listeners hear of the first switch only after the build succeeds; an
                    // IOException instead goes through onSwitchFailed as a SwitchError.
                    notifyListenersSwitched(result);
                } catch (IOException e2) {
                    AppLogger.get().error("MultiSourceMediaPlayerImplV3", "initInternalPlayer failed ", e2);
                    onSwitchFailed(new SwitchError(e2, 2, 2));
                }
            }
        } else {
            notifyListenersSwitched(result);
        }
    }

    /**
     * Calls onSourceSwitched on each registered listener with the same result.
     */
    public final void notifyListenersSwitched(PlaySourceSwitcher.SwitchResult SwitcherResult) {
        if (PatchProxy.applyVoidOneRefs(SwitcherResult, this, MultiSourcePlayerImpl.class, "24")) {
            return;
        }
        for (SourceSwitchListener listener : this.listeners) {
            listener.onSourceSwitched(SwitcherResult);
        }
    }

    @Override
    public void onSwitchFailed(SwitchError error) {
        if (PatchProxy.applyVoidOneRefs(error, this, MultiSourcePlayerImpl.class, "25")) {
            return;
        }
        AppLogger.get().error("MultiSourceMediaPlayerImplV3", this + " switchHost failed ", error.error);
        // A failure that is not a PlaySourceSwitchException is reported with code 0, but a switch
        // exception is reported only when its own code is 2. Either way listeners get the code
        // unless an error was already notified; for example, a switch exception with code 5 is not
        // reported but still reaches listeners as 5.
        int errorCode = 0;
        if (error.error instanceof PlaySourceSwitcher.PlaySourceSwitchException) {
            PlaySourceSwitcher.PlaySourceSwitchException se = (PlaySourceSwitcher.PlaySourceSwitchException) error.error;
            errorCode = se.getErrorCode();
            if (errorCode == 2) {
                reportError(errorCode, error.error);
            }
        } else {
            reportError(errorCode, error.error);
        }
        if (errorNotified) {
            AppLogger.get().error("MultiSourceMediaPlayerImplV3", this + " has notify error before,drop this wtf ", error.error);
            return;
        }
        notifyError(errorCode, error);
    }

    /**
     * Runs the report on a thread pool, so building and sending the event stays off the caller's
     * thread.
     */
    public final void reportError(int errorCode, Throwable error) {
        if (PatchProxy.isSupport(MultiSourcePlayerImpl.class) && PatchProxy.applyVoidTwoRefs(errorCode, error, this, MultiSourcePlayerImpl.class, "16")) {
            return;
        }
        SwitchErrorReportTask task = new SwitchErrorReportTask(errorCode, error);
        ThreadPools.execute(task);
    }

    public final void notifyError(int errorCode, SwitchError error) {
        if (PatchProxy.isSupport(MultiSourcePlayerImpl.class) && PatchProxy.applyVoidTwoRefs(errorCode, error, this, MultiSourcePlayerImpl.class, "26")) {
            return;
        }
        // Set before the loop, so a failure raised from a listener callback and passed to
        // onSwitchFailed is dropped; each listener gets the code first, then the full error.
        this.errorNotified = true;
        for (SourceSwitchListener listener : this.listeners) {
            listener.onSwitchErrorCode(errorCode);
            listener.onSwitchError(error);
        }
    }

    @Override
    public void stop() {
        if (PatchProxy.applyVoid(null, this, MultiSourcePlayerImpl.class, "17")) {
            return;
        }
        super.stop();
    }

    @Override
    public void onSwitcherReady(PlaySourceSwitcher switcher, long startPostion) {
        if (PatchProxy.isSupport(MultiSourcePlayerImpl.class) && PatchProxy.applyVoidTwoRefs(switcher, startPostion, this, MultiSourcePlayerImpl.class, "11")) {
            return;
        }
        // Wraps the given switcher with this player as its listener and records the start position
        // used when nothing has rendered.
        this.savedPosition = startPostion;
        this.switcher = new SourceSwitcherWrapper(switcher, this);
    }

    @Override
    public void setSource(PlaySourceSwitcher source, long startPosition) {
        // Delegates to onSwitcherReady, so the switcher is wrapped and the start position
        // recorded.
        onSwitcherReady(source, startPosition);
    }

    @Override
    public long getCurrentPosition() {
        Object result = PatchProxy.apply(null, this, MultiSourcePlayerImpl.class, "27");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // A positive base position is returned as is. Otherwise the real value is returned once
        // video or audio rendering has started, and savedPosition before that; for example, base
        // 0, nothing rendered and savedPosition 3000 give 3000.
        long currentPosition = super.getCurrentPosition();
        if (currentPosition > 0) {
            return currentPosition;
        }
        return (this.innerPlayer.isVideoRenderingStart() || this.innerPlayer.isAudioRenderingStart()) ? currentPosition : this.savedPosition;
    }
}
