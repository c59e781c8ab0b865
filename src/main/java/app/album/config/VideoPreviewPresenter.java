/*
 * Video preview presenter that creates no player: createPlayer returns null for any container and
 * item, and the create, pause and release hooks do nothing.
 */
package app.album.config;

import com.velbeno.gifshow.album.widget.preview.KsAlbumVideoPlayerView;
import com.velbeno.gifshow.album.widget.preview.VideoPlayer;

import media.MediaPreviewItem;

/**
 * 视频预览展示器
 * 用于管理视频预览
 */
public class VideoPreviewPresenter {

    public VideoPlayer createPlayer(KsAlbumVideoPlayerView playerContainer,
                                   MediaPreviewItem media) {
        // Callers receive null every time and must not use the result as a player.
        return null;
    }

    public void onCreate() {
    }

    public void onPause() {
    }

    public void onRelease() {
    }
}
