/*
 * Draws its image through the public matrix, which outside code sets. onSizeChanged keeps pivotX
 * and pivotY at the view's centre for that code, and resetMatrix brings drawing back to identity.
 */
package com.velbeno.gifshow.comment.emotion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An emotion image drawn through a scale matrix around its centre (animated by app.emotion.ScaleUpdateListener). */
public class XfScalableImageView extends AppCompatImageView {
    public final Matrix matrix = new Matrix();
    public float scale = 1f;
    public float pivotX;
    public float pivotY;

    public XfScalableImageView(Context context) {
        super(context);
    }

    public XfScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetMatrix() {
        matrix.reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 200 by 100 view gets a pivot of (100, 50).
        pivotX = w / 2f;
        pivotY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to this count means the matrix changes only this view's image, not
        // anything drawn later on the shared canvas.
        int save = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
