package com.velbeno.gifshow.albumwrapper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.albinmathew.photocrop.cropoverlay.CropOverlayView;
import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.utility.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Crop screen: shows the image the intent's data names under a crop frame; the confirm button is
 * usable once the image has loaded, and startCrop hands the part under the frame to onCropped.
 */
public abstract class ImageCropGifshowActivity extends GifshowActivity {
    private static final String TAG = "ImageCrop";
    /** Longest side an image is loaded at; larger images are read scaled down by powers of two. */
    private static final int MAX_SIDE = 2048;

    private CropImageView cropImageView;
    private CropOverlayView cropOverlayView;

    /** The screen's layout: it holds crop_image_view, crop_overlay_view and the confirm button right_tv. */
    public abstract int getLayoutResId();

    /** Takes the cropped image; null when nothing could be cut out. */
    public abstract void onCropped(Bitmap bitmap);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        cropImageView = findViewById(R.id.crop_image_view);
        cropOverlayView = findViewById(R.id.crop_overlay_view);
        Bitmap bitmap = loadImage(getIntent().getData());
        if (bitmap == null) {
            disableConfirm();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
        enableConfirm();
    }

    public CropImageView getCropImageView() {
        return cropImageView;
    }

    public CropOverlayView getCropOverlayView() {
        return cropOverlayView;
    }

    public TextView getConfirmButton() {
        return findViewById(R.id.right_tv);
    }

    public void enableConfirm() {
    }

    public void disableConfirm() {
    }

    /** Cuts out the part of the image under the crop frame and hands it to onCropped. */
    public void startCrop() {
        onCropped(cropImageView.getCroppedImage());
    }

    private Bitmap loadImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize == 0 ? 1 : options.inSampleSize) > MAX_SIDE) {
                options.inSampleSize = options.inSampleSize == 0 ? 2 : options.inSampleSize * 2;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot load " + uri, e);
            return null;
        }
    }
}
