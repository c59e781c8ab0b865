package com.velbeno.widget.selector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text view of the selector widgets, the base of the live text views. */
public class SelectShapeTextView extends AppCompatTextView {
    public SelectShapeTextView(Context context) {
        super(context);
    }

    public SelectShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
