/*
 * Keeps the bubble's style in fields set by separate setters, then updateBackground turns them
 * into the background drawable, padding, elevation and the arrow's size in one pass. The setters
 * alone change nothing on screen, so updateBackground has to follow them. The arrow view reads
 * getArrowPos and getArrowColor when it draws, while getArrowW and getArrowH hold values only
 * after updateBackground.
 */
package com.kwai.feature.post.api.widget.bubble;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bubble background: a rounded rectangle filled with a gradient or a plain colour, with a stroke,
 * inset for the shadow; the arrow beside it is drawn by GrowthFakeArrowView in the same colour.
 */
public class GrowthPopupView extends View {

    public enum ArrowPosition { TOP, BOTTOM, LEFT, RIGHT }

    private int[] mGradientColors;
    private GradientDrawable.Orientation mOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private int mCornerRadius;
    private int mStrokeWidth;
    private int mShadowRadius;
    private int mShadowOffset;
    private int mBgColor;
    private int mArrowBase;
    private int mArrowTop;
    private int mArrowHeight;
    private ArrowPosition mArrowPos = ArrowPosition.BOTTOM;
    private float mArrowW;
    private float mArrowH;

    public GrowthPopupView(Context context) {
        super(context);
    }

    public GrowthPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null orientation keeps the previous one, LEFT_RIGHT at first; null colours switch the fill
     * back to the plain colour.
     */
    public void setBackgroundGradientColor(int[] colors, GradientDrawable.Orientation orientation) {
        mGradientColors = colors;
        if (orientation != null) {
            mOrientation = orientation;
        }
    }

    /**
     * Unboxing a null Integer here, or in the next two setters, throws NullPointerException.
     */
    public void setCornerRadius(Integer cornerRadius) {
        mCornerRadius = cornerRadius;
    }

    public void setBubbleRect(Integer strokeWidth, Integer shadowRadius, Integer shadowOffset) {
        mStrokeWidth = strokeWidth;
        mShadowRadius = shadowRadius;
        mShadowOffset = shadowOffset;
    }

    /** Plain colour and the arrow's base width, top inset and height. */
    public void setBgRect(int color, Integer arrowBase, int arrowTop, Integer arrowHeight) {
        mBgColor = color;
        mArrowBase = arrowBase;
        mArrowTop = arrowTop;
        mArrowHeight = arrowHeight;
    }

    public void setArrowPos(ArrowPosition arrowPos) {
        mArrowPos = arrowPos;
    }

    public ArrowPosition getArrowPos() {
        return mArrowPos;
    }

    /** The colour the arrow is filled with: the plain colour, or the gradient's end nearest it. */
    public int getArrowColor() {
        if (mGradientColors == null) {
            return mBgColor;
        }
        // Here reversed means the gradient's first colour lies on the bottom or right side along
        // the arrow's axis; the default branch covers TOP_BOTTOM, LEFT_RIGHT and TL_BR, which all
        // start top or left.
        boolean vertical = mArrowPos == ArrowPosition.TOP || mArrowPos == ArrowPosition.BOTTOM;
        boolean reversed;
        switch (mOrientation) {
            case BOTTOM_TOP:
            case BL_TR:
                reversed = vertical;
                break;
            case RIGHT_LEFT:
            case TR_BL:
                reversed = !vertical;
                break;
            case BR_TL:
                reversed = true;
                break;
            default:
                reversed = false;
                break;
        }
        boolean nearStart = (mArrowPos == ArrowPosition.TOP || mArrowPos == ArrowPosition.LEFT) != reversed;
        // Example: a TOP arrow with BOTTOM_TOP gives vertical true and reversed true, so nearStart
        // is false and the last colour, which sits at the top, fills the arrow.
        return nearStart ? mGradientColors[0] : mGradientColors[mGradientColors.length - 1];
    }

    public void updateBackground() {
        GradientDrawable drawable = mGradientColors != null
                ? new GradientDrawable(mOrientation, mGradientColors) : new GradientDrawable();
        if (mGradientColors == null) {
            drawable.setColor(mBgColor);
        }
        drawable.setCornerRadius(mCornerRadius);
        // The stroke uses the plain colour even when a gradient fills the shape.
        drawable.setStroke(mStrokeWidth, mBgColor);
        setBackground(drawable);
        int inset = mShadowRadius;
        // Each side is inset by the shadow radius, shifted down by the offset; radius 8 and offset
        // 2 give top 6, bottom 10, left and right 8.
        setPadding(inset, inset - mShadowOffset, inset, inset + mShadowOffset);
        setElevation(mShadowRadius);
        // The arrow's base runs along the bubble's edge; its height points away from it.
        float base = 2 * mArrowBase + mStrokeWidth;
        // Example: arrowBase 6 and stroke 2 give base 14; arrowHeight 10, arrowTop 3 and stroke 2
        // give height 14.
        float height = mArrowHeight + mArrowTop + mStrokeWidth / 2f;
        boolean vertical = mArrowPos == ArrowPosition.TOP || mArrowPos == ArrowPosition.BOTTOM;
        // For LEFT and RIGHT the two are swapped, so the base still lies along the bubble's edge.
        mArrowW = vertical ? base : height;
        mArrowH = vertical ? height : base;
    }

    public float getArrowW() {
        return mArrowW;
    }

    public float getArrowH() {
        return mArrowH;
    }
}
