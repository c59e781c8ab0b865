package com.velbeno.gifshow.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Base row of the detail page's information views; subclasses decide in onMeasure which children give way. */
public class PriorityLinearLayout extends LinearLayout {

    public PriorityLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
