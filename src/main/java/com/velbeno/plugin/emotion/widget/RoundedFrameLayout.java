/*
 * FrameLayout that clips both its own drawing and its children to a rounded rectangle with a 4 dp
 * corner radius. onSizeChanged and onDraw rebuild one shared path to the current size, and
 * dispatchDraw clips with whatever path was last built. Each draw saves the canvas and restores it
 * afterwards, so the clip stays inside that call.
 */
package com.velbeno.plugin.emotion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import app.misc2.ResourceUtils;

public class RoundedFrameLayout extends FrameLayout {
    /**
     * Converted from dp to pixels once, when the view is constructed.
     */
    public final float cornerRadius = ResourceUtils.dpToPx(4.0F);//圆角半径
    /**
     * Reused on every draw instead of being allocated each frame; onSizeChanged and onDraw rewrite
     * it and dispatchDraw only reads it.
     */
    public final Path clipPath = new Path();
    public final RectF rectF = new RectF();

    public RoundedFrameLayout(@NonNull Context context) {
        super(context);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundedFrameLayout.class, "1")) {
            return;
        }
        // 保存Canvas的当前状态并应用圆角路径
        int save = canvas.save();

        // 设置裁剪路径
        updateClipPath(getWidth(), getHeight());
        // Clipping happens after save and is undone by restoreToCount, so the rounded clip does
        // not affect drawing that comes after this view.
        canvas.clipPath(clipPath);

        // 调用父类onDraw方法
        super.onDraw(canvas);

        // 恢复Canvas到保存的状态
        canvas.restoreToCount(save);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 保存Canvas的当前状态并应用圆角路径
        if (PatchProxy.applyVoidOneRefs(canvas, this, RoundedFrameLayout.class, "4")) {
            return;
        }
        int count = canvas.save();
        // Does not rebuild the path, so the children are clipped to the size last recorded by
        // onSizeChanged or onDraw.
        canvas.clipPath(clipPath);

        super.dispatchDraw(canvas);
        // 恢复Canvas到保存的状态
        canvas.restoreToCount(count);
    }


    public final void updateClipPath(float width, float height) {
        if (PatchProxy.isSupport(RoundedFrameLayout.class) && PatchProxy.applyVoidTwoRefs(width, height, this, RoundedFrameLayout.class, "2")) {
            return;
        }
        // Reset first so that repeated calls replace the shape instead of adding a new round
        // rectangle to the old ones.
        clipPath.reset();
        rectF.set(0, 0, width, height);
        // Example: for a 100 by 40 view the path traces (0,0) to (100,40) with corners of
        // cornerRadius pixels.
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CCW);
        clipPath.close();
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        if (PatchProxy.isSupport(RoundedFrameLayout.class) && PatchProxy.applyVoidFourRefs(w, h, ow, oh, this, RoundedFrameLayout.class, "3")) {
            return;
        }
        // Rebuilding here keeps the path used by dispatchDraw in step with the new size before the
        // next draw.
        super.onSizeChanged(w, h, ow, oh);
        // 更新裁剪路径
        updateClipPath(w, h);
    }
}
