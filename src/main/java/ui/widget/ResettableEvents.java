/*
 * Default bodies for both Resettable hooks; each takes the target object and does nothing with it.
 */
package ui.widget;

public final class ResettableEvents {
    @kotlin.jvm.JvmDefault
    public static void onRelease(Resettable defaultEvents)
    {
    }

    @kotlin.jvm.JvmDefault
    public static void onReset(Resettable defaultEvents)
    {

    }
}
