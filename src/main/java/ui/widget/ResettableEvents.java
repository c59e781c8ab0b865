package ui.widget;

/**
 * Default no-op bodies for Resettable.
 */
public final class ResettableEvents {
    @hf3.b_2
    public static void onRelease(Resettable defaultEvents)
    {
    }

    @hf3.b_2
    public static void onReset(Resettable defaultEvents)
    {

    }
}
