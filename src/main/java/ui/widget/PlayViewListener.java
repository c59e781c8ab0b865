/*
 * Callbacks for a playable view of type T: layout with offsets plus the render and cover views,
 * touch handling, start, a can-play check, and show or hide notifications for a view. Every method
 * carries the JvmDefault annotation.
 */
package ui.widget;

import android.view.View;

import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.live.widget.LivePlayTextureView;

public interface PlayViewListener<T extends View> {

    @kotlin.jvm.JvmDefault void onPlayLayout(int dy, int top, int bottom, T playView, LivePlayTextureView render, KwaiImageView cover);

    @kotlin.jvm.JvmDefault boolean onPlayTouch(int touch, View playView);

    @kotlin.jvm.JvmDefault void onPlayStart();

    @kotlin.jvm.JvmDefault boolean canPlay();

    @kotlin.jvm.JvmDefault void onViewShown(View view);

    @kotlin.jvm.JvmDefault void onViewHidden(View view);
}
