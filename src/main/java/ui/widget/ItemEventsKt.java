/*
 * Default bodies for ScrollItemEvents callbacks, each taking the events object as its first
 * argument and never reading it. The layout, scroll-state, attach, detach, hidden and shown
 * handlers do nothing. The two intercept handlers first reject a null dispatch view and otherwise
 * return false.
 */
package ui.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemEventsKt {

    /**
     * The start, end and size arguments are ignored, and the call returns at once.
     */
    @kotlin.jvm.JvmDefault
    public static void onLayout(ScrollItemEvents defaultEvents, int sx, int sy, int ex, int ey, int sw, int sh)
    {
    }

    @kotlin.jvm.JvmDefault
    public static void onScrollState(ScrollItemEvents defaultEvents, int scrollState)
    {
    }

    @kotlin.jvm.JvmDefault
    public static void onAttached(ScrollItemEvents defaultEvents)
    {
    }

    @kotlin.jvm.JvmDefault
    public static void onDetached(ScrollItemEvents defaultEvents)
    {
    }

    @kotlin.jvm.JvmDefault
    public static void onHidden(ScrollItemEvents defaultEvents)
    {
    }

    @kotlin.jvm.JvmDefault
    public static void onShown(ScrollItemEvents defaultEvents)
    {
    }

    /**
     * Checks dispatchView for null through Intrinsics.checkNotNullParameter, then declines to intercept.
     */
    @kotlin.jvm.JvmDefault
    public static boolean onInterceptNested(ScrollItemEvents defaultEvents, RecyclerView dispatchView, int typeFromUser)
    {
        Intrinsics.checkNotNullParameter(dispatchView, "dispatchView");
        return false;
    }

    @kotlin.jvm.JvmDefault
    public static boolean onInterceptTouch(ScrollItemEvents defaultEvents, ViewGroup dispatchView, int typeFromUser)
    {
        // Intrinsics.checkNotNullParameter throws when dispatchView is null and names the
        // parameter in its message. A non-null view always gets false, whatever typeFromUser
        // holds.
        Intrinsics.checkNotNullParameter(dispatchView, "dispatchView");
        return false;
    }
}
