package app.editor;

import app.album.config.VideoPreviewPresenter;
import app.misc2.MagicDataSource;

/** The video editor plugin, served by the video plugin: gives the album an editor-SDK preview player. */
public interface EditorSdkPlugin extends MagicDataSource {
    VideoPreviewPresenter createAlbumVideoPlayer();
}
