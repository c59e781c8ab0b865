/*
 * Static hooks for refresh state changes, each taking a RefreshLayout.RefreshStateCallback; the
 * bodies are empty, so every call returns without touching the callback or reading the offset
 * arguments.
 */
package app.refresh;

import com.kwai.library.widget.refresh.RefreshLayout;

public final class RefreshStateHelper {

    public static void markRefreshing(final RefreshLayout.RefreshStateCallback refreshState) {
    }

    public static void markReleased(final RefreshLayout.RefreshStateCallback refreshState) {
    }

    public static void markComplete(final RefreshLayout.RefreshStateCallback refreshState) {
    }

    public static void resetState(final RefreshLayout.RefreshStateCallback refreshState) {
    }

    public static void setOffsetAnimated(final RefreshLayout.RefreshStateCallback refreshState, float reboundOffset, float ratio, boolean pullDownResistance) {
    }
}
