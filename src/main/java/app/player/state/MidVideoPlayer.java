package app.player.state;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.velbeno.gifshow.album.widget.preview.KsAlbumVideoPlayerView;
import com.velbeno.gifshow.album.widget.preview.VideoPlayer;

/** The album preview's own player: a video view laid over the whole player container. */
public final class MidVideoPlayer implements VideoPlayer {
    public final VideoView videoView;

    public MidVideoPlayer(KsAlbumVideoPlayerView container) {
        this.videoView = new VideoView(container.getContext());
        container.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
