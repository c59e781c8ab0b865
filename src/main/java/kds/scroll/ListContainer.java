/*
 * Contract for a FrameLayout scroll host. Callers set its content view and drive or stop
 * scrolling. They toggle dragging, touch and smooth scrolling, register a scroll listener and a
 * content-size listener, and read the current offsets and scroll state.
 */
package kds.scroll;

import android.view.View;
import android.widget.FrameLayout;

import app.scroll3.ContentSizeListener;
import app.scroll3.ScrollListener;

import annotations.NonNullParam;

public interface ListContainer
{
    FrameLayout getView();

    void setContainerView(View contentView);

    void scrollToPosition(int pos);

    void smoothScrollBy(int offsetX, int offsetY, long duration);

    void stopScroll();

    int getScrollState();

    void setDragging(boolean isDragging);

    void setScrollEventListener(@NonNullParam ScrollListener listener);

    void setScrollStateListener(@NonNullParam ContentSizeListener listener);

    void setScrollable(boolean scrollable);

    void setTouchEnabled(boolean touchEnabled);

    void setAnimationDuration(long duration);

    void setSmoothScrollEnabled(boolean scrolledEnabled);

    int getOffsetX();

    int getOffsetY();
}
