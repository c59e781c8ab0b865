/*
 * Prepared callback for VideoWallpaperService's player: once the media is prepared, it seeks to
 * the service's stored position and starts playback.
 */
package video.wallpaper;

import com.kwai.component.misc.wallpaper.VideoWallpaperService;
import com.kwai.framework.player.core.VideoPlayer;
import com.kwai.video.player.IMediaPlayer;

public final class WallpaperPreparedListener implements IMediaPlayer.OnPreparedListener {
    public final VideoWallpaperService videoWallpaper;

    @Override
    public final void onPrepared(IMediaPlayer iMediaPlayer) {
        VideoWallpaperService wallpaper = this.videoWallpaper;
        VideoPlayer videoPlayer = wallpaper.player;
        // Nothing happens when the service holds no player at preparation time.
        if (videoPlayer != null) {
            // The seek runs before start, so playback resumes from seekPosition instead of the
            // beginning.
            videoPlayer.seekTo(wallpaper.seekPosition);
            wallpaper.player.start();
        }
    }

    public WallpaperPreparedListener(VideoWallpaperService videoWallpaperService) {
        this.videoWallpaper = videoWallpaperService;
    }
}
