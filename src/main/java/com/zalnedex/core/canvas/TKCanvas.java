package com.zalnedex.core.canvas;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import canvas.command.SaveStateStore;

/**
 * The drawing state of a dynamic-UI canvas view: the Android canvas drawn on, the fill, line and
 * shadow paints, the current path and matrix, and the save ids that pair saves with restores.
 */
public class TKCanvas {
    public Canvas canvas;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix matrix = new Matrix();
    public final SaveStateStore saveAndStoreMgr = new SaveStateStore(this);
    public Path path;
    public int saveAndRestoreId;

    public TKCanvas(Canvas canvas) {
        this.canvas = canvas;
        paint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public Paint getPaint() {
        return paint;
    }

    public Paint getLinePaint() {
        return linePaint;
    }

    public Paint getShadowPaint() {
        return shadowPaint;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public SaveStateStore getSaveAndStoreMgr() {
        return saveAndStoreMgr;
    }

    /** A new id for a save. */
    public int updateSaveAndRestoreId() {
        return ++saveAndRestoreId;
    }

    public int getSaveAndRestoreId() {
        return saveAndRestoreId;
    }
}
