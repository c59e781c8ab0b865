package com.kwai.component.misc.wallpaper;

import android.content.Context;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.kwai.framework.player.core.VideoPlayer;
import com.kwai.video.player.IMediaPlayer;

import video.wallpaper.WallpaperPreparedListener;

/**
 * Live wallpaper that loops a video (path in the "video_wallpaper" preferences) silently on the
 * home screen. When the wallpaper is hidden the playing position is kept in seekPosition and the
 * player released; when it shows again a new player resumes from there once prepared.
 */
public class VideoWallpaperService extends WallpaperService {
    public static final String PREFS_NAME = "video_wallpaper";
    public static final String KEY_VIDEO_PATH = "video_path";

    public VideoPlayer player;
    public long seekPosition;

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /** Plays into the wallpaper surface while it is visible. */
    public class VideoEngine extends Engine {
        private SurfaceHolder surfaceHolder;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceHolder = holder;
            if (isVisible()) {
                play();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                play();
            } else {
                stop();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            stop();
            surfaceHolder = null;
            super.onSurfaceDestroyed(holder);
        }

        private void play() {
            String path = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_VIDEO_PATH, null);
            if (player != null || surfaceHolder == null || TextUtils.isEmpty(path)) {
                return;
            }
            MediaPlayerVideo video = new MediaPlayerVideo(new MediaPlayer());
            try {
                video.mediaPlayer.setSurface(surfaceHolder.getSurface());
                video.mediaPlayer.setDataSource(path);
                video.mediaPlayer.setLooping(true);
                video.mediaPlayer.setVolume(0f, 0f);
                IMediaPlayer.OnPreparedListener listener = new WallpaperPreparedListener(VideoWallpaperService.this);
                video.mediaPlayer.setOnPreparedListener(mp -> {
                    video.prepared = true;
                    listener.onPrepared(video);
                });
                player = video;
                video.mediaPlayer.prepareAsync();
            } catch (Exception e) {
                player = null;
                video.mediaPlayer.release();
            }
        }

        private void stop() {
            VideoPlayer current = player;
            if (current instanceof MediaPlayerVideo) {
                // A player still preparing has no position yet; the kept one stays.
                if (((MediaPlayerVideo) current).prepared) {
                    seekPosition = current.getCurrentPosition();
                }
                ((MediaPlayerVideo) current).mediaPlayer.release();
            }
            player = null;
        }
    }

    /** The platform media player seen as the app's video player. */
    public static class MediaPlayerVideo implements VideoPlayer, IMediaPlayer {
        public final MediaPlayer mediaPlayer;
        public boolean prepared;

        public MediaPlayerVideo(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        @Override
        public long getCurrentPosition() {
            return mediaPlayer.getCurrentPosition();
        }

        @Override
        public void seekTo(long positionMs) {
            mediaPlayer.seekTo((int) positionMs);
        }

        @Override
        public void start() {
            mediaPlayer.start();
        }
    }
}
