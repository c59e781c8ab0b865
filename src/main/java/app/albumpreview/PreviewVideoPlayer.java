/*
 * Chooses between two video players for album preview and passes the lifecycle on to the chosen
 * one. onCreate fetches the editor SDK's album player and sets useKpMidPlayer; onPause and
 * onRelease reach the editor player only when it was chosen, and createPlayer builds either a
 * MidVideoPlayer or the editor player's own player. onCreate should run before createPlayer: until
 * then the flag keeps its true default, so createPlayer builds a MidVideoPlayer.
 */
package app.albumpreview;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.preview.KsAlbumVideoPlayerView;
import com.velbeno.gifshow.album.widget.preview.VideoPlayer;

import kotlin.jvm.internal.Intrinsics;

import app.album.config.VideoPreviewPresenter;
import media.MediaPreviewItem;
import app.editor.EditorSdkPlugin;
import logging.AppLogger;
import app.misc2.VideoManager;
import app.player.state.MidVideoPlayer;
import app.testconfig.TestConfig;

public final class PreviewVideoPlayer extends VideoPreviewPresenter {
    public final String tag = "KwaiVideoPlayerListener";
    public boolean useKpMidPlayer = true;
    public VideoPreviewPresenter editorPlayer;

    @Override
    public void onCreate() {
        if (PatchProxy.applyVoid(null, this, PreviewVideoPlayer.class, "3")) {
            return;
        }
        if (!PatchProxy.applyVoid(null, this, PreviewVideoPlayer.class, "1")) {
            // The editor player is looked up only while none is cached, so repeated onCreate calls
            // reuse it; a missing plugin leaves it null.
            if (this.editorPlayer == null) {
                EditorSdkPlugin plugin = VideoManager.getVideo(EditorSdkPlugin.class);
                this.editorPlayer = plugin != null ? plugin.createAlbumVideoPlayer() : null;
            }
            boolean isTestSwitchEnabled = TestConfig.getBoolean("KEY_ALBUM_PREVIEW_USE_KP_MID_PLAYER", false);
            // The mid player is chosen when the test switch is on or no editor player exists; e.g.
            // switch off with an editor player gives false, switch off without one gives true.
            this.useKpMidPlayer = isTestSwitchEnabled || this.editorPlayer == null;
            AppLogger.get().log(tag, "useKPMidPlayer=" + this.useKpMidPlayer + ", isTestSwitchEnabled=" + isTestSwitchEnabled + ", editorSdkVideoPlayer=" + this.editorPlayer);
        }
        // Even when the selection hook handles the block above, the editor player is started
        // according to whatever value the flag already holds.
        if (!this.useKpMidPlayer) {
            VideoPreviewPresenter editorPlayer = this.editorPlayer;
            if (editorPlayer != null) {
                editorPlayer.onCreate();
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(null, this, PreviewVideoPlayer.class, "4")) {
            return;
        }
        if (!useKpMidPlayer) {
            VideoPreviewPresenter editorPlayer = this.editorPlayer;
            if (editorPlayer != null) {
                editorPlayer.onPause();
            }
        }
    }

    @Override
    public void onRelease() {
        if (PatchProxy.applyVoid(null, this, PreviewVideoPlayer.class, "5")) {
            return;
        }
        if (!useKpMidPlayer) {
            VideoPreviewPresenter editorPlayer = this.editorPlayer;
            if (editorPlayer != null) {
                editorPlayer.onRelease();
            }
        }
    }

    @Override
    public VideoPlayer createPlayer(KsAlbumVideoPlayerView playerContainer, MediaPreviewItem media) {
        Object apply = PatchProxy.applyTwoRefs(playerContainer, media, this, PreviewVideoPlayer.class, "6");
        if (apply != PatchProxyResult.class) {
            return (VideoPlayer) apply;
        }
        Intrinsics.checkNotNullParameter(playerContainer, "playerContainer");
        Intrinsics.checkNotNullParameter(media, "media");
        if (useKpMidPlayer) {
            return new MidVideoPlayer(playerContainer);
        }
        VideoPreviewPresenter editorPlayer = this.editorPlayer;
        if (editorPlayer != null) {
            return editorPlayer.createPlayer(playerContainer, media);
        }
        // Reached when the flag is false but no editor player is set; the caller then gets no
        // player.
        return null;
    }
}
