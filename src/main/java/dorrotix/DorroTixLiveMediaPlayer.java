package dorrotix;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.google.gson.Gson;
import com.kuaishou.webkit.extension.media.IKsMediaPlayer;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.wayneplayer.WayneLivePlayerFactory;

import java.io.FileDescriptor;

/**
 * The web kernel's player of a page's live element: the live source (JSON of a DorroTixLiveParam) picks the stream,
 * the live player SDK plays it. A live stream has no position or duration (-1) and cannot seek, loop or change rate.
 */
public final class DorroTixLiveMediaPlayer implements IKsMediaPlayer {
    public DorroTixLiveParam liveParam;
    public IKsMediaPlayer.OnStateChangedListener stateListener;
    public LivePlayerController controller;
    public Surface surface;
    public boolean playing;
    public double volume;

    public DorroTixLiveMediaPlayer(String liveSrc) {
        this.liveParam = parse(liveSrc);
        DorroTixLog.Companion.logWarning("DorroTixLiveMediaPlayer", this + " is created for " + liveParam);
    }

    /** The live source as a DorroTixLiveParam; the default one when it is empty or not valid JSON. */
    static DorroTixLiveParam parse(String liveSrc) {
        try {
            DorroTixLiveParam param = new Gson().fromJson(liveSrc, DorroTixLiveParam.class);
            if (param != null) {
                return param;
            }
        } catch (RuntimeException e) {
            DorroTixLog.Companion.logInfo("DorroTixLiveMediaPlayer", "bad live src " + e);
        }
        return new DorroTixLiveParam();
    }

    @Override
    public boolean prepareAsync() {
        if (controller == null) {
            LivePlayerParam param = new LivePlayerParam();
            param.mLiveStreamId = liveParam.liveStreamId;
            param.mStreamType = liveParam.streamType;
            controller = WayneLivePlayerFactory.createWayneLivePlayer(new LiveDataSource(), param);
        }
        if (stateListener != null) {
            stateListener.onPrepared();
        }
        return true;
    }

    @Override
    public void start() {
        playing = controller != null;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void release() {
        playing = false;
        if (controller != null) {
            controller.release();
            controller = null;
        }
    }

    /** A new live source replaces the stream: the player is built again on the next prepare. */
    @Override
    public void updateLiveSrc(String src) {
        release();
        liveParam = parse(src);
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getCurrentPosition() {
        return -1;
    }

    @Override
    public int getDuration() {
        return -1;
    }

    @Override
    public void seekTo(int msec) {
        DorroTixLog.Companion.logDebug("DorroTixLiveMediaPlayer", "seekTo not supported");
    }

    @Override
    public void setPlaybackRate(double rate) {
        DorroTixLog.Companion.logDebug("DorroTixLiveMediaPlayer", "setPlaybackRate not supported");
    }

    @Override
    public void abPlay(int start, int end, int count) {
        DorroTixLog.Companion.logDebug("DorroTixLiveMediaPlayer", "abPlay not supported");
    }

    @Override
    public void setVolume(double volume) {
        this.volume = volume;
    }

    @Override
    public void setStateChangedListener(IKsMediaPlayer.OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /** The stream comes from the live source only. */
    @Override
    public boolean setDataSource(Context context, Uri uri) {
        return false;
    }

    @Override
    public boolean setDataSource(FileDescriptor fd, long offset, long length) {
        return false;
    }

    @Override
    public boolean setDataSource(String url, String cookies, String userAgent, boolean autoPlay) {
        return false;
    }
}
