/*
 * A FrameLayout whose children are drawn clipped to a rounded rectangle given by clipBounds with a
 * 4dp corner radius.
 */
package com.kwai.slide.play.detail.traffic;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.misc2.ResourceUtils;

public final class SaveTrafficReminderAnimView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    public final Path clipPath = new Path();
    public final RectF clipBounds = new RectF();
    /**
     * Converted to pixels once at construction, so the radius follows the screen density.
     */
    public final float cornerRadius = ResourceUtils.dpToPx(4.0f);
    public Animator animator;
    public HashMap viewCache;

    public SaveTrafficReminderAnimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, SaveTrafficReminderAnimView.class, "3")) {
            return;
        }
        // The path is reset and rebuilt from clipBounds on every draw, so edits to clipBounds show
        // on the next frame, and reusing one Path avoids an allocation per frame.
        clipPath.reset();
        clipPath.addRoundRect(this.clipBounds, this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
        // Clipping happens before super.dispatchDraw so it applies to every child drawn.
        if (canvas != null) {
            canvas.clipPath(clipPath);
        }
        super.dispatchDraw(canvas);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
