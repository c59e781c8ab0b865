/*
 * Paints a capsule-shaped background for a View that slides between a start and an end color as a
 * signed offset changes. updateRoundRect must run before draw, because draw clips to the path and
 * fills the bounds that it sets. An offset of zero fills the shape with the start color. A
 * positive offset sweeps the end color in from the right and a negative one sweeps it in from the
 * left, through a blend half the view's width long whose position follows a piecewise-linear
 * function of the offset's size. The disabled color pair is used while the view is pressed or
 * disabled.
 */
package app.ui.drawer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public class GradientSlideDrawer {

    public final View view;
    public final int enabledStartColor;
    public final int disabledStartColor;
    public final int enabledEndColor;
    public final int disabledEndColor;

    public final Paint solidPaint = new Paint();
    public final Paint edgePaint = new Paint();
    public final Paint centerPaint = new Paint();
    public final Paint gradientPaint = new Paint();

    public final RectF bounds = new RectF();
    public final Path clipPath = new Path();
    /**
     * Signed slide amount read by draw: zero, positive and negative values pick its three painting
     * branches, and only the size of the value feeds the piecewise mapping.
     */
    public float offset = 0f;

    /**
     * The parameters come in the order enabled start, enabled end, disabled start, disabled end,
     * which differs from the order of the fields.
     */
    public GradientSlideDrawer(
            View view,
            int enabledStartColor,
            int enabledEndColor,
            int disabledStartColor,
            int disabledEndColor
    ) {
        this.enabledStartColor = enabledStartColor;
        this.disabledStartColor = disabledStartColor;
        this.enabledEndColor = enabledEndColor;
        this.disabledEndColor = disabledEndColor;
        this.view = view;

        solidPaint.setAntiAlias(true);
        solidPaint.setStyle(Paint.Style.FILL);

        edgePaint.setAntiAlias(true);
        edgePaint.setStyle(Paint.Style.FILL);

        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);

        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.FILL);
    }

    public final int currentStartColor() {
        // A pressed view is drawn with the disabled colors too; both color getters use the same
        // test, so start and end come from one pair.
        if (view.isPressed() || !view.isEnabled()) {
            return disabledStartColor;
        }
        return enabledStartColor;
    }

    public final int currentEndColor() {
        if (view.isPressed() || !view.isEnabled()) {
            return disabledEndColor;
        }
        return enabledEndColor;
    }

    /**
     * Keeps the RGB bits and replaces the alpha byte with the color's own alpha scaled by the
     * factor. For example, alpha 255 with factor 0.5 rounds 127.5 to 128, giving a top byte of
     * 0x80; factors from 0 to 1 keep the result within one byte.
     */
    public static int withAlpha(int color, float alpha) {
        int baseAlpha = Color.alpha(color);
        int newAlpha =
                Math.round(baseAlpha * alpha) << 24;
        return (color & 0x00FFFFFF) | newAlpha;
    }

    public void updateRoundRect(
            int width,
            int height,
            int left,
            int top
    ) {
        bounds.set(0, 0, width, height);

        clipPath.reset();
        // A corner radius of half the height turns each short end into a semicircle.
        clipPath.addRoundRect(
                bounds,
                height / 2f,
                height / 2f,
                Path.Direction.CW
        );
    }

    public final void draw(Canvas canvas) {
        // Clipping first keeps every later fill, including the full-view gradient rectangles,
        // inside the rounded shape.
        canvas.clipPath(clipPath);

        // This test is true only for an offset of zero, which is filled solid with the start
        // color.
        if (Math.abs(offset) <= 0f) {
            solidPaint.setColor(currentStartColor());
            canvas.drawRect(bounds, solidPaint);
        } else if (offset >= 0f) {
            int contentWidth = view.getWidth();
            int contentHeight = view.getHeight();

            float speed = Math.abs(offset);

            // Piecewise share of the width where the start color ends.
            float x;
            // Maps speed to x, the share of the width that stays start color. The pieces meet at
            // their borders: speed 0 gives 1.0, 16 gives 0.25, 20 gives 0.175 and 45 gives 0.16,
            // and beyond that x keeps falling slowly, so the end color covers more of the width as
            // the offset grows.
            if (speed >= 0f && speed < 16f) {
                x = speed * -0.046875f + 1.0f;
            } else if (speed >= 16f && speed < 20f) {
                x = speed * -0.01875f + 0.25f + 0.3f;
            } else if (speed >= 20f && speed < 45f) {
                x = speed * -0.0006f + 0.175f + 0.012f;
            } else {
                x = speed * -0.000222222f + 0.16f + 0.00999999f;
            }

            float offsetX = contentWidth * x;
            float gradientWidth = contentWidth * 0.5f;

            // When x is below one half, the blend from x to x + 0.5 fits inside the view, so the
            // gradient spans exactly the width: start color up to x and end color after x + 0.5.
            if (x < 0.5f) {
                int[] colors6 = new int[]{
                        currentStartColor(),
                        currentStartColor(),
                        currentEndColor(),
                        currentEndColor()
                };

                float[] positions6 = new float[]{
                        0f,
                        offsetX / contentWidth,
                        (offsetX + gradientWidth) / contentWidth,
                        1f
                };

                // A new shader is built on every draw with a nonzero offset.
                LinearGradient gradient =
                        new LinearGradient(
                                0f,
                                contentHeight / 2f,
                                contentWidth,
                                contentHeight / 2f,
                                colors6,
                                positions6,
                                Shader.TileMode.CLAMP
                        );

                gradientPaint.setShader(gradient);
            } else {
                // Here the blend would run past the right edge, so the gradient is stretched to
                // end at offsetX + gradientWidth and the stop is rescaled to match. Example: speed
                // 8 gives x = 0.625, a gradient end at 1.125 widths and a stop of about 0.556;
                // near speed 0, x is about 1, so only start color shows, as in the solid branch.
                int[] colors4 = new int[]{
                        currentStartColor(),
                        currentStartColor(),
                        currentEndColor()
                };

                float[] positions4 = new float[]{
                        0f,
                        offsetX / (offsetX + gradientWidth),
                        1f
                };

                LinearGradient gradient =
                        new LinearGradient(
                                0f,
                                contentHeight / 2f,
                                offsetX + gradientWidth,
                                contentHeight / 2f,
                                colors4,
                                positions4,
                                Shader.TileMode.CLAMP
                        );

                gradientPaint.setShader(gradient);
            }

            canvas.drawRect(
                    0f,
                    0f,
                    contentWidth,
                    contentHeight,
                    gradientPaint
            );
        } else {
            int w = view.getWidth();
            int h = view.getHeight();

            float speed = Math.abs(offset);

            // Piecewise share of the width where the end color ends.
            float leftMaskRatio;
            // This mirrors the positive mapping, with leftMaskRatio equal to 1 - x: speed 0 gives
            // 0, 16 gives 0.75, 20 gives 0.825 and 45 gives 0.84. Speeds below 16 are taken by the
            // first branch, so the second applies only from 16 to 20.
            if (speed >= 0f && speed < 16f) {
                leftMaskRatio = speed * 0.046875f;
            } else if (speed >= 12f && speed < 20f) {
                leftMaskRatio = speed * 0.018749997f + 0.75f - 0.29999995f;
            } else if (speed >= 20f && speed < 45f) {
                leftMaskRatio = speed * 0.00059999945f + 0.825f - 0.011999989f;
            } else {
                leftMaskRatio = speed * 0.00022222333f + 0.84f - 0.01000005f;
            }

            float offsetX = leftMaskRatio * w;
            float centerWidth = w * 0.5f;
            float rightOffset = centerWidth;
            float startFadeEnd = 0.5f;

            // Past the middle, the end color fills from 0 to leftMaskRatio - 0.5 and blends into
            // the start color at leftMaskRatio, all inside the view.
            if (leftMaskRatio > startFadeEnd) {
                int[] colors6 = new int[]{
                        currentEndColor(),
                        currentEndColor(),
                        currentStartColor(),
                        currentStartColor()
                };

                float edgeEnd = (offsetX - centerWidth) / w;
                float centerEnd = offsetX / w;
                float[] positions6 = new float[]{
                        0f,
                        edgeEnd,
                        centerEnd,
                        1f
                };

                LinearGradient gradient =
                        new LinearGradient(
                                0f,
                                h / 2f,
                                w,
                                h / 2f,
                                colors6,
                                positions6,
                                Shader.TileMode.CLAMP
                        );

                gradientPaint.setShader(gradient);

                canvas.drawRect(
                        0f,
                        0f,
                        w,
                        h,
                        gradientPaint
                );
            } else {
                int[] colors4 = new int[]{
                        currentEndColor(),
                        currentStartColor(),
                        currentStartColor()
                };

                // The gradient starts left of the view, at offsetX minus half the width, so the
                // blend stays half a width long. Its length is 1.5 widths minus offsetX, and the
                // start color is reached at offsetX, half a width in. Example: near speed 0,
                // offsetX is about 0, so only start color is visible.
                float divisor = centerWidth + w - offsetX;
                float midEnd = rightOffset / divisor;
                float edgeEnd = 1.0f;
                float[] positions4 = new float[]{
                        0f,
                        midEnd,
                        edgeEnd
                };

                float leftFillStart = -(centerWidth - offsetX);

                LinearGradient gradient =
                        new LinearGradient(
                                leftFillStart,
                                h / 2f,
                                w,
                                h / 2f,
                                colors4,
                                positions4,
                                Shader.TileMode.CLAMP
                        );

                gradientPaint.setShader(gradient);

                canvas.drawRect(
                        0f,
                        0f,
                        w,
                        h,
                        gradientPaint
                );
            }
        }
    }
}
