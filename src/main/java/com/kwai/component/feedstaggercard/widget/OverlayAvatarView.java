/*
 * Places equally sized avatar children in a horizontal row, each starting overlapSpacing pixels
 * after the one before, so they overlap when the spacing is smaller than the diameter. The
 * constructor reads radius, count and spacing from styled attributes and converts dp to pixels.
 * onMeasure forces every child to a square of 2 × avatarRadius and sizes the row from the first
 * maxVisibleCount children. onLayout then places the children from the last to the first.
 */
package com.kwai.component.feedstaggercard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

import app.ids.ResourceIds;

import app.misc2.ResourceUtils;

/**
 * @brief 横向等距重叠显示圆形头像
 */
public class OverlayAvatarView extends ViewGroup {
    public Context context;
    public LayoutInflater inflater;

    /**
     * 单位为DP
     */
    public float radiusDp;
    /**
     * 参与宽度计算的最大头像数量
     */
    public int maxVisibleCount;
    /**
     * 头像半径
     */
    public int avatarRadius;
    /**
     * 重叠距离
     */
    public int overlapSpacing;

    public OverlayAvatarView(Context context) {
        this(context, null);
    }

    public OverlayAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, OverlayAvatarView.class, "1")) {
            return;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.AttrIds.overlayAvatarViewAttrs);
        if (ta != null) {
            // Index 2 is the radius in dp (default 7), index 1 is the count used for the width
            // (default 2) and index 0 is the spacing in dp (default 10).
            radiusDp = ta.getFloat(2, 7);
            maxVisibleCount = ta.getInteger(1, 2);
            float space = ta.getFloat(0, 10);

            avatarRadius = ResourceUtils.dpToPx(radiusDp);
            overlapSpacing = ResourceUtils.dpToPx(space);
            ta.recycle();
        }

    }

    /**
     * Takes pixels, unlike the spacing attribute, which is in dp; the new value is used from the
     * next measure and layout pass.
     */
    public void setSpace(int space) {
        overlapSpacing = space;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(OverlayAvatarView.class) && PatchProxy.applyVoidTwoRefs(widthMeasureSpec, heightMeasureSpec, this, OverlayAvatarView.class, "2")) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = 0;
        int height = 0;
        View child;
        LayoutParams params;
        int childWidth;
        int childHeight;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            child = getChildAt(i);
            params = child.getLayoutParams();
            // The children's own layout sizes are overwritten on every measure, so any size given
            // for them in XML has no effect.
            params.width = avatarRadius * 2;
            params.height = avatarRadius * 2;
            child.setLayoutParams(params);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();

            // The width is one full diameter plus overlapSpacing for each further child, up to
            // maxVisibleCount. With radius 7 dp, spacing 10 dp and count 2, that is 14 + 10 = 24
            // dp even with three children, and the third child lies past the measured width.
            if (i < maxVisibleCount) {
                width = width + (i == 0 ? childWidth : overlapSpacing);
            }
            height = Math.max(height, childHeight);
        }

        // EXACTLY specs win; for AT_MOST and UNSPECIFIED the computed row size is used as it is,
        // even when it is larger than an AT_MOST limit.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize : width,
                (heightMode == MeasureSpec.EXACTLY) ? heightSize : height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.isSupport(OverlayAvatarView.class) && PatchProxy.applyVoid(new Object[]{changed, Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)}, this, OverlayAvatarView.class, "3")) {
            return;
        }
        int childLeft = 0, childTop = 0, childRight = 0, childBottom, childWidth, childHeight;
        View child;
        int count = getChildCount();
        int innerEndLeft = 0;
        // Child i ends up with left edge i × overlapSpacing. Right edges start from the last
        // child's and step back by the spacing, which assumes equal widths. Three 14 px children
        // with spacing 10 get 20–34, 10–24 and 0–14.
        for (int i = count - 1; i >= 0; i--) {
            child = getChildAt(i);
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();
            if (i == count - 1) {
                childRight = childLeft + childWidth + i * overlapSpacing;
                innerEndLeft = childLeft + i * overlapSpacing;
            } else {
                childRight = childRight - overlapSpacing;
                innerEndLeft = innerEndLeft - overlapSpacing;
            }
            childBottom = childTop + childHeight;
            child.layout(innerEndLeft, childTop, childRight, childBottom);
        }
    }
}
