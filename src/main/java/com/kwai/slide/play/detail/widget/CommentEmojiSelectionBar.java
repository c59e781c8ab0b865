package com.kwai.slide.play.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The row of quick emoji choices above the comment input; each item can be animated into view. */
public class CommentEmojiSelectionBar extends LinearLayout {

    public CommentEmojiSelectionBar(Context context) {
        super(context);
    }

    public CommentEmojiSelectionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drives one item of the bar: the animated value (0 hidden .. 1 shown) scales and fades the item. */
    public static class ItemAnimation {
        public final View item;

        public ItemAnimation(View item) {
            this.item = item;
        }

        public void setAnimatedValue(Float value) {
            float v = value;
            item.setScaleX(v);
            item.setScaleY(v);
            item.setAlpha(v);
        }
    }
}
