/*
 * Default bodies for PlayViewListener callbacks, each taking the listener as its first argument.
 * canPlay and onPlayTouch return true, onPlayStart does nothing, and onPlayLayout only null-checks
 * the play view. The show and hide helpers pass the view to DisplayUtils.setVisibility with the
 * visible or invisible code.
 */
package ui.widget;

import android.view.View;

import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.live.widget.LivePlayTextureView;

import kotlin.jvm.internal.Intrinsics;

import utility.DisplayUtils;

public final class PlayViewEventsKt {

    @kotlin.jvm.JvmDefault
    public static boolean canPlay(PlayViewListener defaultEvents)
    {
        return true;
    }

    @kotlin.jvm.JvmDefault
    public static void onPlayStart(PlayViewListener defaultEvents)
    {

    }

    @kotlin.jvm.JvmDefault
    public static void onPlayLayout(PlayViewListener defaultEvents, int position, int dragDelta, int rb, View playView, LivePlayTextureView view, KwaiImageView imageView)
    {
        // Throws when playView is null; position, drag delta, the render view and the cover view
        // are never read.
        Intrinsics.checkNotNullParameter(playView, "playView");
    }

    @kotlin.jvm.JvmDefault
    public static boolean onPlayTouch(PlayViewListener defaultEvents, int event, View playView)
    {
        // The touch code and the view are ignored, so the result is always true.
        return true;
    }

    @kotlin.jvm.JvmDefault
    public static void showView(PlayViewListener defaultEvents, View view)
    {
        // 0 == View.VISIBLE
        DisplayUtils.setVisibility(0, view);
    }

    /**
     * INVISIBLE is used rather than GONE, so the hidden view keeps its space in the layout.
     */
    @kotlin.jvm.JvmDefault
    public static void hideView(PlayViewListener defaultEvents, View view)
    {
        // 4 == View.INVISIBLE
        DisplayUtils.setVisibility(4, view);
    }
}
