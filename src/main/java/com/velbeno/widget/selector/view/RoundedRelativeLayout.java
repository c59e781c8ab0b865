package com.velbeno.widget.selector.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/** A RelativeLayout whose content is clipped to rounded corners of the given radius (pixels). */
public class RoundedRelativeLayout extends RelativeLayout {
    private int cornerRadius;
    private RadiusDirection radiusDirection = RadiusDirection.ALL;

    /** Which corners are rounded: all, only the top two or only the bottom two. */
    public enum RadiusDirection {
        ALL,
        TOP,
        BOTTOM
    }

    public RoundedRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The unrounded side's corners are pushed past the view's edge, so only the other
                // side shows rounded corners.
                int top = radiusDirection == RadiusDirection.BOTTOM ? -cornerRadius : 0;
                int bottom = view.getHeight() + (radiusDirection == RadiusDirection.TOP ? cornerRadius : 0);
                outline.setRoundRect(0, top, view.getWidth(), bottom, cornerRadius);
            }
        });
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = Math.max(0, radius);
        setClipToOutline(this.cornerRadius > 0);
        invalidateOutline();
    }

    public void setRadiusDirection(RadiusDirection direction) {
        this.radiusDirection = direction;
        invalidateOutline();
    }
}
