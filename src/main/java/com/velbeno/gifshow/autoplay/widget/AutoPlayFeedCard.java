package com.velbeno.gifshow.autoplay.widget;

import android.view.View;

import java.util.List;

/**
 * A feed card that plays on its own while the list scrolls. The scroll listener of the list
 * (autoplay.scroll.AutoPlayScrollListener) hands scroll state and layout passes to the card's
 * listeners.
 *
 * @param <T> the view type of the card
 */
public interface AutoPlayFeedCard<T extends View> {

    /** The listeners the card plays by; entries may be null. */
    List<AutoPlayListener> getListeners();

    interface AutoPlayListener {
        /** RecyclerView scroll state (idle, dragging, settling). */
        void onScrollStateChanged(int newState);

        /**
         * @param direction  1 down, -1 up, 2 right, -2 left
         * @param index      index of this card among the visible auto-play cards, from the leading edge
         * @param count      visible child count of the list
         * @param scrollType 0 while dragging, 1 for fling or idle
         */
        void onLayout(int dx, int dy, int direction, int index, int count, int scrollType);
    }
}
