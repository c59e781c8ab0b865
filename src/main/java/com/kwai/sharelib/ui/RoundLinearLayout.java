/*
 * A LinearLayout that draws itself and its children clipped to a rounded rectangle covering the
 * whole view. onSizeChanged keeps bounds in step with the view size, and on every draw
 * buildClipPath rebuilds the shared clipPath from bounds and radius. On API 28 and above the
 * canvas is clipped to that path. Below API 28 the content is drawn into an offscreen layer and
 * the path is then painted with a DST_IN paint, which keeps only the pixels inside the rounded
 * shape.
 */
package com.kwai.sharelib.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class RoundLinearLayout extends LinearLayout {
  /**
   * Set to true in the constructor. When it is false, draw skips the rounding, but dispatchDraw
   * still clips the children because neither dispatch helper checks it.
   */
  public final boolean roundEnabled;
  /**
   * Starts at 0, so corners stay square until setRadius is called.
   */
  public float radius;
  /**
   * buildClipPath resets and refills this one Path on each call rather than allocating a new one
   * per frame.
   */
  public final Path clipPath;
  public final Paint maskPaint;
  public final RectF bounds;

  public final void setRadius(float radius) {
    if (PatchProxy.isSupport(RoundLinearLayout.class) && PatchProxy.applyVoidOneRefs(radius, this, RoundLinearLayout.class, "1")) {
      return;
    }
    this.radius = radius;
    // postInvalidate can be called from any thread; it schedules a redraw so the new radius takes
    // effect.
    this.postInvalidate();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    if (PatchProxy.isSupport(RoundLinearLayout.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, RoundLinearLayout.class, "2")) {
      return;
    }
    super.onSizeChanged(w, h, oldw, oldh);
    // Until the first size change bounds is empty, so the rounded path is empty as well.
    this.bounds.set(0F, 0F, (float) w, (float) h);
  }

  @Override
  @SuppressLint("MissingSuperCall")
  public void draw(Canvas canvas) {
    if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "3")) {
      return;
    }
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    if (Build.VERSION.SDK_INT >= 28) {
      this.drawClipped(canvas);
    } else {
      this.drawWithLayer(canvas);
    }
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "4")) {
      return;
    }
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    if (Build.VERSION.SDK_INT >= 28) {
      this.dispatchDrawClipped(canvas);
    } else {
      this.dispatchDrawWithLayer(canvas);
    }
  }

  public final void drawWithLayer(Canvas canvas) {
    if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "5")) {
      return;
    }
    if (this.roundEnabled) {
      // Flag 31 is Canvas.ALL_SAVE_FLAG. The offscreen layer limited to bounds gives the DST_IN
      // mask a separate target, so the mask affects only this view's pixels.
      canvas.saveLayer(this.bounds, null, 31);
      super.draw(canvas);
      // DST_IN keeps destination pixels only where the path covers them, which erases the corners.
      // It must come after super.draw so there is content to mask.
      canvas.drawPath(this.buildClipPath(), this.maskPaint);
      // restore composites the masked layer back onto the parent canvas.
      canvas.restore();
    } else {
      super.draw(canvas);
    }
  }

  public final void drawClipped(Canvas canvas) {
    if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "6")) {
      return;
    }
    if (this.roundEnabled) {
      // Saving before clipPath lets restore remove the clip, so later drawing on this canvas is
      // not confined to the path.
      canvas.save();
      canvas.clipPath(this.buildClipPath());
      super.draw(canvas);
      canvas.restore();
    } else {
      super.draw(canvas);
    }
  }

  public final void dispatchDrawWithLayer(Canvas canvas) {
    if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "7")) {
      return;
    }
    canvas.saveLayer(this.bounds, null, 31);
    super.dispatchDraw(canvas);
    canvas.drawPath(this.buildClipPath(), this.maskPaint);
    canvas.restore();
  }

  public final void dispatchDrawClipped(Canvas canvas) {
    if (PatchProxy.applyVoidOneRefs(canvas, this, RoundLinearLayout.class, "8")) {
      return;
    }
    canvas.save();
    canvas.clipPath(this.buildClipPath());
    super.dispatchDraw(canvas);
    canvas.restore();
  }

  public final Path buildClipPath() {
    Object path;
    Object result = PatchProxy.apply((Object) null, this, RoundLinearLayout.class, "9");
    if (result != PatchProxyResult.class) {
      path = (Path) result;

      return (Path) path;
    }

    // addRoundRect appends to the path, so without this reset the shapes from earlier frames would
    // pile up.
    this.clipPath.reset();
    this.clipPath.addRoundRect(this.bounds, this.radius, this.radius, Path.Direction.CW);
    path = this.clipPath;

    return (Path) path;
  }

  public RoundLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(context, "context");
    this.clipPath = new Path();
    // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved edge of the mask.
    this.maskPaint = new Paint(1);
    this.bounds = new RectF();
    this.roundEnabled = true;
    this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
  }

  public RoundLinearLayout(Context context) {
    this(context, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }
}
