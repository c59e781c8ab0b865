package ui.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default bodies for ScrollItemEvents, taking the receiver as the first argument; layout, state
 * and visibility defaults do nothing.
 */
public final class ItemEventsKt {

    @hf3.b_2
    public static void onLayout(ScrollItemEvents defaultEvents, int sx, int sy, int ex, int ey, int sw, int sh)
    {
    }

    @hf3.b_2
    public static void onScrollState(ScrollItemEvents defaultEvents, int scrollState)
    {
    }

    @hf3.b_2
    public static void onAttached(ScrollItemEvents defaultEvents)
    {
    }

    @hf3.b_2
    public static void onDetached(ScrollItemEvents defaultEvents)
    {
    }

    @hf3.b_2
    public static void onHidden(ScrollItemEvents defaultEvents)
    {
    }

    @hf3.b_2
    public static void onShown(ScrollItemEvents defaultEvents)
    {
    }

    /**
     * Checks dispatchView for null through Intrinsics.checkNotNullParameter, then declines to intercept.
     */
    @hf3.b_2
    public static boolean onInterceptNested(ScrollItemEvents defaultEvents, RecyclerView dispatchView, int typeFromUser)
    {
        Intrinsics.checkNotNullParameter(dispatchView, "dispatchView");
        return false;
    }

    /**
     * Same null check on dispatchView; touch is never intercepted by default.
     */
    @hf3.b_2
    public static boolean onInterceptTouch(ScrollItemEvents defaultEvents, ViewGroup dispatchView, int typeFromUser)
    {
        Intrinsics.checkNotNullParameter(dispatchView, "dispatchView");
        return false;
    }
}
