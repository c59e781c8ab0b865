package com.velbeno.gifshow.comment.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The label chips shown under a comment. */
public final class Labels {

    private Labels() {
    }

    /** A row of label chips; a tap on a chip goes to the label click listener, if one is set. */
    public static class CommentLabelsView extends LinearLayout {

        /** Told which label was tapped. */
        public interface OnLabelClickListener {
            void onLabelClick(String label);
        }

        private OnLabelClickListener labelClickListener;

        public CommentLabelsView(Context context) {
            super(context);
        }

        public CommentLabelsView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** Null detaches the current listener. */
        public void setOnLabelClickListener(OnLabelClickListener listener) {
            this.labelClickListener = listener;
        }

        public OnLabelClickListener getOnLabelClickListener() {
            return labelClickListener;
        }
    }
}
