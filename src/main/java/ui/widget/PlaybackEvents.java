package ui.widget;

/**
 * Default bodies for PlaybackListener; every check returns true.
 */
public final class PlaybackEvents {

    @hf3.b_2
    public static void onStart(PlaybackListener defaultEvents)
    {

    }

    @hf3.b_2
    public static void onStop(PlaybackListener defaultEvents)
    {

    }

    @hf3.b_2
    public static boolean canStart(PlaybackListener defaultEvents)
    {
        return true;
    }

    /**
     * Allows seeking to any position, including negative ones.
     */
    @hf3.b_2
    public static boolean shouldSeek(PlaybackListener defaultEvents, int position)
    {
        return true;
    }

    @hf3.b_2
    public static boolean shouldSkip(PlaybackListener defaultEvents, int position)
    {
        return true;
    }
}
