/*
 * A FrameLayout that clips its children to a rectangle with a rounded arc at each corner, and each
 * corner can have its own radius. All four radii start from the same dimension resource. Every
 * time dispatchDraw runs it builds a new path from the current width, height and radii.
 */
package com.kwai.sharelib.ui.poster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

public class PosterRoundCorner extends FrameLayout{
  public float topLeftRadius;
  public float topRightRadius;
  public float bottomLeftRadius;
  public float bottomRightRadius;

  public PosterRoundCorner(@NonNull Context context) {
    this(context, null);
  }

  public PosterRoundCorner(@NonNull Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public PosterRoundCorner(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    topLeftRadius = context.getResources().getDimension(R.dimen.open_platform_h5_card_inner_round_corner);
    topRightRadius = context.getResources().getDimension(R.dimen.open_platform_h5_card_inner_round_corner);
    bottomRightRadius = context.getResources().getDimension(R.dimen.open_platform_h5_card_inner_round_corner);
    bottomLeftRadius = context.getResources().getDimension(R.dimen.open_platform_h5_card_inner_round_corner);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    if (PatchProxy.applyVoidOneRefs(canvas, this, PosterRoundCorner.class, "1")) {
      return;
    }
    int width = this.getWidth();
    int height = this.getHeight();
    Path path = new Path();
    // The path starts at the top of the left edge's curve and runs clockwise. Each arcTo is
    // bounded by a square of side twice the radius in its corner, and the 90-degree sweeps
    // starting at -180, -90, 0 and 90 trace the top-left, top-right, bottom-right and bottom-left
    // quarter circles. For a 200 by 100 view with radius 8, the top-right square runs from 184,0
    // to 200,16.
    path.moveTo(0f, topLeftRadius);
    path.arcTo(new RectF(0f, 0f, topLeftRadius * 2f, topLeftRadius * 2f), -180f, 90f);
    path.lineTo(width - topRightRadius, 0f);
    path.arcTo(new RectF(width - topRightRadius * 2f, 0f, width, topRightRadius * 2f), -90f, 90f);
    path.lineTo(width, height - bottomRightRadius);
    path.arcTo(new RectF(width - bottomRightRadius * 2f, height - bottomRightRadius * 2f, width, height), 0f, 90f);
    path.lineTo(bottomLeftRadius, height);
    path.arcTo(new RectF(0f, height - bottomLeftRadius * 2f, bottomLeftRadius * 2f, height), 90f, 90f);
    path.close();
    // The clip applies only to what dispatchDraw draws, so the layout's own background, drawn
    // earlier, is not rounded.
    canvas.clipPath(path);
    super.dispatchDraw(canvas);
  }
}
