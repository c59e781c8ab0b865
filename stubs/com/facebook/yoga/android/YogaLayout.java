package com.facebook.yoga.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import com.facebook.yoga.YogaNode;
import com.facebook.yoga.YogaNodeFactory;

/**
 * Stand-in for the Yoga Android layout (a view group laid out by a Yoga node; the library is not
 * served): it holds its Yoga node and lays its children out at their own positions.
 */
public class YogaLayout extends ViewGroup {
    private YogaNode yogaNode;

    /** The Yoga node of each child view. */
    public final Map<View, YogaNode> childNodes = new HashMap<>();

    public YogaLayout(Context context) {
        super(context);
    }

    public YogaNode getYogaNode() {
        if (yogaNode == null) {
            yogaNode = YogaNodeFactory.create();
        }
        return yogaNode;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, getChildAt(i).getMeasuredWidth(), getChildAt(i).getMeasuredHeight());
        }
    }
}
