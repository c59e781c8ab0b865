package com.velbeno.gifshow.albumwrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import crop.CropBounds;

/**
 * Shows the image to crop filling the view (so it covers any frame inside it), and cuts out the part under the crop frame that
 * its bounds provider gives.
 */
public class CropImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private CropBounds.Provider boundsProvider;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setBoundsProvider(CropBounds.Provider provider) {
        boundsProvider = provider;
    }

    /** The image under the crop frame, at the image's own resolution; null without image or frame. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || boundsProvider == null) {
            return null;
        }
        RectF frame = new RectF(boundsProvider.getBounds());
        Matrix toImage = new Matrix();
        if (!getImageMatrix().invert(toImage)) {
            return null;
        }
        frame.offset(-getPaddingLeft(), -getPaddingTop());
        toImage.mapRect(frame);
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int right = Math.min(bitmap.getWidth(), Math.round(frame.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(frame.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
