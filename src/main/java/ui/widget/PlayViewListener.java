package ui.widget;

import android.view.View;

import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.live.widget.LivePlayTextureView;

/**
 * Playback callbacks for a view of type T, with its render surface and cover image.
 */
public interface PlayViewListener<T extends View> {

    @hf3.b_2 void onPlayLayout(int dy, int top, int bottom, T playView, LivePlayTextureView render, KwaiImageView cover);

    @hf3.b_2 boolean onPlayTouch(int touch, View playView);

    @hf3.b_2 void onPlayStart();

    @hf3.b_2 boolean canPlay();

    @hf3.b_2 void onViewShown(View view);

    @hf3.b_2 void onViewHidden(View view);
}
