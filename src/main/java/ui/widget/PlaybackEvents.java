/*
 * Default bodies for PlaybackListener: onStart and onStop do nothing, while canStart, shouldSeek
 * and shouldSkip all return true. The position argument is never read, so by default playback may
 * start and every position counts as both seekable and skippable.
 */
package ui.widget;

public final class PlaybackEvents {

    @kotlin.jvm.JvmDefault
    public static void onStart(PlaybackListener defaultEvents)
    {

    }

    @kotlin.jvm.JvmDefault
    public static void onStop(PlaybackListener defaultEvents)
    {

    }

    @kotlin.jvm.JvmDefault
    public static boolean canStart(PlaybackListener defaultEvents)
    {
        return true;
    }

    @kotlin.jvm.JvmDefault
    public static boolean shouldSeek(PlaybackListener defaultEvents, int position)
    {
        return true;
    }

    @kotlin.jvm.JvmDefault
    public static boolean shouldSkip(PlaybackListener defaultEvents, int position)
    {
        return true;
    }
}
