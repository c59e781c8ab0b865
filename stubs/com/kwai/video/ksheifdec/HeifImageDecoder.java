package com.kwai.video.ksheifdec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.memory.BitmapPool;

import settings.HeifSettings;

/**
 * Stand-in for the KS HEIF decoder (the native decoder is not available): it decodes the image
 * with the platform decoder (which reads HEIF on Android 9 and later) into a bitmap released to
 * the given pool; an image it cannot read gives null and is logged at error level.
 */
public class HeifImageDecoder {

    private final BitmapPool bitmapPool;
    private final HeifSettings settings;

    public HeifImageDecoder(BitmapPool bitmapPool, HeifSettings settings) {
        this.bitmapPool = bitmapPool;
        this.settings = settings;
    }

    public CloseableImage decodeHeif(EncodedImage encodedImage, ImageDecodeOptions options) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = options == null ? Bitmap.Config.ARGB_8888 : options.bitmapConfig;
        Bitmap bitmap = BitmapFactory.decodeStream(encodedImage.getInputStream(), null, decodeOptions);
        if (bitmap == null) {
            HeifLogger.log(6, "HeifImageDecoder", "cannot decode image", null);
            return null;
        }
        return new CloseableStaticBitmap(bitmap, bitmapPool, ImmutableQualityInfo.FULL_QUALITY, encodedImage.getRotationAngle());
    }
}
