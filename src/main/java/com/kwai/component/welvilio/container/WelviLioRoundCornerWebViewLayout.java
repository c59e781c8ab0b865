/*
 * FrameLayout that clips its children so only the top corners are rounded. The radius comes from
 * the first attribute of ResourceIds.AttrIds.roundCornerWebViewLayout or from setTopRadius.
 * applyClipOutline rebuilds the outline from the current size and radius after every size or
 * radius change. dispatchDraw also clips to clipPath whenever that field is set.
 */
package com.kwai.component.welvilio.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

import app.ids.ResourceIds;

import outline.RoundOutlineProvider;

public class WelviLioRoundCornerWebViewLayout extends FrameLayout {
    public Path clipPath;
    public int topRadius;

    public WelviLioRoundCornerWebViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public WelviLioRoundCornerWebViewLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, WelviLioRoundCornerWebViewLayout.class, "1")) {
            return;
        }
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.AttrIds.roundCornerWebViewLayout);
            // When the attribute is missing, this yields 0, which means no rounding. Without
            // attrs, topRadius also stays 0.
            topRadius = ta.getDimensionPixelSize(0, 0);
            // Returns the TypedArray for reuse, so it must follow the last read.
            ta.recycle();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(WelviLioRoundCornerWebViewLayout.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, WelviLioRoundCornerWebViewLayout.class, "2")) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // The outline depends on width and height, so it is rebuilt after every size change.
        applyClipOutline();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, WelviLioRoundCornerWebViewLayout.class, "3")) {
            return;
        }
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }
        super.dispatchDraw(canvas);
    }

    public void setTopRadius(int radius) {
        if (PatchProxy.isSupport(WelviLioRoundCornerWebViewLayout.class) && PatchProxy.applyVoidOneRefs(radius, this, WelviLioRoundCornerWebViewLayout.class, "4")) {
            return;
        }
        this.topRadius = radius;
        applyClipOutline();
        // Requests a redraw so the new outline shows.
        invalidate();
    }

    public final void applyClipOutline() {
        if (PatchProxy.applyVoid(null, this, WelviLioRoundCornerWebViewLayout.class, "5")) {
            return;
        }
        // 仅为只指定上圆角，所以通过OutlineProvider实现裁剪
        float radius = (float) topRadius;
        int right = getWidth();
        // The bottom bound is the height plus the radius, e.g. 200 + 16 = 216. Any rounding at
        // that edge falls below the view's 200 px, so only the top corners appear rounded.
        int bottom = getHeight() + topRadius;
        setOutlineProvider(new RoundOutlineProvider(radius, 0, 0, right, bottom));
        setClipToOutline(true);
    }
}
