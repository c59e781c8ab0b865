/*
 * Keeps playback state in plain fields and answers from them: prepareAsync and seekTo call the
 * prepared and seek-complete listeners at once on the caller's thread, while the other stored
 * listeners are never called. Video size is always 0 by 0 with a 1:1 sample aspect, setVolume
 * keeps only the left value, and the surface, display and stream-type setters ignore their
 * arguments. releaseAsync stops playing and hands the callback a new QoS result before it returns.
 * isHdrFile decides on the first video track that carries a colour-transfer key and releases the
 * extractor on every path.
 */
package com.kwai.video.player.kwai_player;

/**
 * Stand-in for the Kwai video player engine (not served by a registry): the head-tracker
 * listener type that panorama rendering reports through, the engine's HDR probe of a file, and an
 * engine player that decodes nothing: it keeps what it is told (position, volume, looping, mute,
 * surface, listeners), reports itself prepared on prepareAsync and its seeks as complete.
 */
public class KwaiMediaPlayer implements com.kwai.video.player.IKwaiMediaPlayer {
    private final AspectAwesomeCache cache = new AspectAwesomeCache();
    private long position;
    private boolean playing;
    private boolean looping;
    private boolean mute;
    private float volume = 1f;
    private OnPreparedListener preparedListener;
    private OnInfoListener infoListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnBufferingUpdateListener bufferingListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnVideoSizeChangedListener sizeListener;

    @Override
    public void prepareAsync() {
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    }

    @Override
    public void start() {
        playing = true;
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
    public void seekTo(long positionMs) {
        position = positionMs;
        if (seekCompleteListener != null) {
            seekCompleteListener.onSeekComplete(this);
        }
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    private float speed = 1f;
    private OnABLoopEndOfCounterListener abLoopEndListener;

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    public void setOnABLoopEndOfCounterListener(OnABLoopEndOfCounterListener listener) {
        abLoopEndListener = listener;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        this.volume = leftVolume;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void setAudioStreamType(int streamType) {
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public void setVideoScalingMode(int mode) {
    }

    @Override
    public void setDisplay(android.view.SurfaceHolder holder) {
    }

    @Override
    public void setSurface(android.view.Surface surface) {
    }

    @Override
    public void setSurfaceTexture(android.graphics.SurfaceTexture surfaceTexture) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        sizeListener = listener;
    }

    @Override
    public int getVideoAlphaType() {
        return 0;
    }

    @Override
    public String getVodStatJson() {
        return "{\"position\":" + position + ",\"playing\":" + playing + "}";
    }

    @Override
    public void stepFrame() {
    }

    @Override
    public void setPlayerMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    @Override
    public AspectAwesomeCache getAspectAwesomeCache() {
        return cache;
    }

    @Override
    public void releaseAsync(playerqos.ReleaseCallback callback) {
        playing = false;
        if (callback != null) {
            callback.onRelease(new com.kwai.player.qos.KwaiPlayerResultQos());
        }
    }

    /** Whether the file's video track is HDR (a PQ or HLG colour transfer), probed with the platform extractor. */
    /** Players of this engine now alive; this stand-in makes none. */
    public static int getPlayerAliveCnt() {
        return 0;
    }

    public static boolean isHdrFile(String path) {
        android.media.MediaExtractor extractor = new android.media.MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                android.media.MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(android.media.MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")
                        && format.containsKey(android.media.MediaFormat.KEY_COLOR_TRANSFER)) {
                    int transfer = format.getInteger(android.media.MediaFormat.KEY_COLOR_TRANSFER);
                    return transfer == android.media.MediaFormat.COLOR_TRANSFER_ST2084
                            || transfer == android.media.MediaFormat.COLOR_TRANSFER_HLG;
                }
            }
            return false;
        } catch (java.io.IOException e) {
            return false;
        } finally {
            extractor.release();
        }
    }

    public interface IHeadTrackerListener {
        void onHeadTracker(float pitch, float yaw, float roll);
    }
}
