/*
 * After each layout pass the frame searches its own view tree for a scroll view whose first child
 * is taller than the scroll view's padded inner height, and stores the answer in the public flag.
 * The search is depth first, skips hidden branches and stops at the first match.
 */
package com.kwai.library.widget.popup.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Root of a dialog layout. After each layout, scrollable tells whether a scroll view inside it
 * holds more content than it can show, so decorators can show a shadow over the cut edge.
 */
public class PopupLayout extends FrameLayout {

    public boolean scrollable;

    public PopupLayout(Context context) {
        super(context);
    }

    public PopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs after super.onLayout so every child already has its new height when the
        // heights are compared.
        scrollable = hasScrollableContent(this);
    }

    public static boolean hasScrollableContent(View view) {
        // A scroll view answers for its whole subtree, so views nested inside it are never
        // searched.
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            if (scrollView.getChildCount() > 0) {
                int visible = scrollView.getHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom();
                // For example, height 500 with padding 20 at top and bottom leaves 460 visible, so
                // a 600-high child gives true.
                return scrollView.getChildAt(0).getHeight() > visible;
            }
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Invisible and gone children are skipped, so content nobody can see never counts
                // as scrollable.
                if (child.getVisibility() == View.VISIBLE && hasScrollableContent(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
