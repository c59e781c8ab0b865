/*
 * Lets FrameLayout lay out the children first, then moves each visible child whose resolved
 * horizontal gravity is LEFT or RIGHT so that those children line up side by side from their edge
 * instead of stacking on top of each other. Each child keeps the vertical position the base layout
 * gave it. Children with any other horizontal gravity keep the base placement and take up no room
 * in either row.
 */
package com.velbeno.plugin.emotion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

/**
 * 按水平 gravity 将子 View 从左右两侧依次排开
 */
public class AppendedOperationBarLayout extends FrameLayout {
    public AppendedOperationBarLayout(@NonNull Context context) {
        super(context);
    }

    public AppendedOperationBarLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.isSupport(AppendedOperationBarLayout.class)
                && PatchProxy.applyVoid(new Object[]{changed, left, top, right, bottom}, this, AppendedOperationBarLayout.class, "1")) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super, so child.getTop() already holds the vertical position from
        // FrameLayout.
        layoutChildren(left, right);
    }

    private void layoutChildren(int left, int right) {
        if (PatchProxy.isSupport(AppendedOperationBarLayout.class) && PatchProxy.applyVoidTwoRefs(left, right, this, AppendedOperationBarLayout.class, "2")) {
            return;
        }
        final int count = getChildCount();

        final int parentLeft = getPaddingLeft();
        // Uses local coordinates: right minus left is this view's width, so parentRight is that
        // width less the right padding.
        final int parentRight = right - left - getPaddingRight();

        // Space already used from each edge, margins included; each placed child adds its left
        // margin, width and right margin to it.
        int rightOffset = 0;//最后一个 child view 据边的距离
        int leftOffset = 0;//最后一个 child view 据边的距离

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();

                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();

                int childLeft;
                // 纵向位置沿用父类布局的结果
                final int childTop = child.getTop();

                final int layoutDirection = getLayoutDirection();
                // Resolves START and END to LEFT or RIGHT using the layout direction, so in RTL a
                // START child joins the right-hand row.
                final int absoluteGravity = Gravity.getAbsoluteGravity(lp.gravity, layoutDirection);

                final int hGravity = absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK;

                switch (hGravity) {
                    case Gravity.LEFT: {
                        childLeft = parentLeft + leftOffset + lp.leftMargin;
                        leftOffset = leftOffset + lp.leftMargin + width + lp.rightMargin;
                        break;
                    }
                    case Gravity.RIGHT: {
                        // Example: width 200 and no padding; a child 40 wide with right margin 4
                        // goes to 200-0-40-4=156 and rightOffset becomes 44; a next child 30 wide
                        // with no margins goes to 200-44-30=126.
                        childLeft = parentRight - rightOffset - width - lp.rightMargin;
                        rightOffset = rightOffset + lp.leftMargin + width + lp.rightMargin;
                        break;
                    }
                    default: {
                        // Center or any other value skips the child, which keeps its base position
                        // and adds nothing to either offset.
                        continue;
                    }
                }

                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }
    }
}
