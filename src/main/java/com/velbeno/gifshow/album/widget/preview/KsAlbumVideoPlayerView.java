package com.velbeno.gifshow.album.widget.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the album preview's video player: the player's surface is added into it.
 */
public class KsAlbumVideoPlayerView extends FrameLayout {
    public KsAlbumVideoPlayerView(Context context) {
        super(context);
    }

    public KsAlbumVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
