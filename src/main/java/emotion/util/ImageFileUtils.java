/*
 * Reads image metadata (MIME type, EXIF rotation, pixel size, byte size) from a file path, decodes
 * downsampled bitmaps, and binds CDN URLs to a FrescoImageView. On API 30 and above, most lookups
 * first resolve the path to a MediaStore row through queryMediaStoreItem and use its content URI.
 * When no row comes back, they read the file directly. Most methods first let PatchProxy supply
 * the result, and any value other than the PatchProxyResult.class sentinel is returned as is.
 */
package emotion.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.emotionsdk.widget.FrescoImageView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.util.List;

import androidx.annotation.NonNull;
import app.bitmap.uri.BitmapUriManager;
import app.bitmap.uri.MediaQuery;
import cdn.CdnRequestBuilder;
import utils.CollectionUtils;
import config.ImageSize;
import util.StringUtils;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import logging.Logger2;
import featureflag.FeatureFlags;

public class ImageFileUtils {

    /**
     * True only for an exact "image/gif" type; because the literal is the receiver, a null type
     * from either lookup route gives false instead of throwing.
     */
    public static boolean isGif(@NonNull String imagePath) {
        Object proxyResult = PatchProxy.applyOneRefs(imagePath, null, ImageFileUtils.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        return "image/gif".equals(getMimeType(imagePath));
    }

    public static int getImageRotation(String imagePath) {
        Object proxyResult = PatchProxy.applyOneRefs(imagePath, null, ImageFileUtils.class, "7");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        // From API 30 the path is mapped to its MediaStore row; when the row is missing or the
        // album flag is off, EXIF is read from the path instead.
        if (Build.VERSION.SDK_INT >= 30) {
            Uri uri = getMediaStoreUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagePath);
            if (uri != null) {
                return BitmapUriManager.getExifRotation(uri);
            }
        }
        return getExifRotation(imagePath);
    }

    /**
     * Maps only the three pure-rotation EXIF orientations to degrees; normal, mirrored or
     * transposed orientations, a missing tag and any read failure all give 0.
     */
    public static int getExifRotation(String imagePath) {
        Object proxyResult = PatchProxy.applyOneRefs(imagePath, null, ImageFileUtils.class, "8");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }

    public static ImageSize getImageSize(String imagePath) {
        Object proxyResult = PatchProxy.applyOneRefs(imagePath, null, ImageFileUtils.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return (ImageSize) proxyResult;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            Uri uri = getMediaStoreUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagePath);
            if (uri != null) {
                return BitmapUriManager.getImageSize(uri);
            }
        }
        return getImageSizeFromFile(imagePath);
    }

    /**
     * Decodes bounds only, so no pixel memory is allocated, then swaps the sides for a 90 or 270
     * degree rotation: a 4000x3000 file tagged 90 gives 3000 wide and 4000 high. An undecodable
     * file leaves -1 for both sides.
     */
    public static ImageSize getImageSizeFromFile(String imagePath) {
        Object proxyResult = PatchProxy.applyOneRefs(imagePath, null, ImageFileUtils.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (ImageSize) proxyResult;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // On API 30 and above this repeats the MediaStore lookup before falling back to EXIF.
        int rotation = getImageRotation(imagePath);
        if (rotation == 90 || rotation == 270) {
            return new ImageSize(options.outHeight, options.outWidth);
        } else {
            return new ImageSize(options.outWidth, options.outHeight);
        }
    }

    /**
     * Prefers the size column of the MediaStore row on API 30 and above; otherwise uses
     * File.length, which is 0 for a missing or unreadable file.
     */
    public static long getImageFileSize(@NonNull String imagePath) {
        Object proxyResult = PatchProxy.applyOneRefs(imagePath, null, ImageFileUtils.class, "9");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).longValue();
        }
        if (Build.VERSION.SDK_INT >= 30) {
            MediaQuery.MediaRow mediaRow = queryMediaStoreItem(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imagePath);
            if (mediaRow != null) {
                return mediaRow.getSize();
            }
        }
        return new File(imagePath).length();
    }

    /**
     * With a MediaStore URI, the type comes from the content resolver of the ActivityContext
     * instance rather than from the file header.
     */
    public static String getMimeType(String imagePath) {
        Object proxyResult = PatchProxy.applyOneRefs(imagePath, null, ImageFileUtils.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            Uri uri = getMediaStoreUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagePath);
            if (uri != null) {
                return ActivityContext.getInstance().getContext().getContentResolver().getType(uri);
            }
        }
        return getMimeTypeFromFile(imagePath);
    }

    /**
     * An empty or null path returns "", while an undecodable file leaves outMimeType null, so
     * callers can get either.
     */
    public static String getMimeTypeFromFile(String imagePath) {
        Object proxyResult = PatchProxy.applyOneRefs(imagePath, null, ImageFileUtils.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        if (TextUtils.isEmpty(imagePath)) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        return options.outMimeType;
    }

    /**
     * Null for an empty path or when queryMediaStoreItem finds no row.
     */
    public static Uri getMediaStoreUri(@NonNull Uri baseUri, String imagePath) {
        Object proxyResult = PatchProxy.applyTwoRefs(baseUri, imagePath, null, ImageFileUtils.class, "17");
        if (proxyResult != PatchProxyResult.class) {
            return (Uri) proxyResult;
        }
        if (StringUtils.isEmpty(imagePath)) {
            return null;
        }
        MediaQuery.MediaRow mediaRow = queryMediaStoreItem(baseUri, imagePath);
        return (mediaRow != null) ? mediaRow.getUri() : null;
    }

    public static void bindUrls(@NonNull FrescoImageView imageView, @NonNull CDNUrl[] urls) {
        if (PatchProxy.applyVoidTwoRefs(imageView, urls, null, ImageFileUtils.class, "15")) {
            return;
        }
        // Builds a CDN request from the URL array and a controller that autoplays animations such
        // as GIFs; a null builder still reaches setController with null, which clears the previous
        // image.
        AbstractDraweeControllerBuilder imageBuilder = imageView.newControllerBuilder(null, null, CdnRequestBuilder.obtain().urls(urls).build());
        AbstractDraweeController controller = null;
        if (null != imageBuilder) {
            imageBuilder.setAutoPlayAnimations(true);
            // The builder is cast to PipelineDraweeControllerBuilder, so any other builder type
            // throws ClassCastException.
            controller = ((PipelineDraweeControllerBuilder) imageBuilder).build();
        }
        imageView.setController(controller);
    }

    /**
     * Matches rows whose DATA column equals the path exactly and returns the first row when
     * several match.
     */
    public static MediaQuery.MediaRow queryMediaStoreItem(Uri baseUri, String imagePath) {
        Object proxyResult = PatchProxy.applyTwoRefs(baseUri, imagePath, null, ImageFileUtils.class, "18");
        if (proxyResult != PatchProxyResult.class) {
            return (MediaQuery.MediaRow) proxyResult;
        }
        if (StringUtils.isEmpty(imagePath)) {
            return null;
        }
        String[] selectionArgs = {imagePath};
        // The empty-path check runs before this flag, so only real paths are logged; with the flag
        // off, every API 30 caller falls back to file access.
        if (!FeatureFlags.flags.isEnabled("social_emotion_album")) {
            Logger2.warn("ImageUtils", "album is not allowed to be accessed");
            return null;
        }
        List<MediaQuery.MediaRow> mediaRows = MediaQuery.query(baseUri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
        if (!CollectionUtils.isEmpty(mediaRows)) {
            return mediaRows.get(0);
        }
        return null;
    }

    /**
     * On API 30 and above the MediaStore URI is decoded through BitmapUriManager with the
     * requested size; otherwise decodeSampledBitmap samples the file.
     */
    public static Bitmap loadThumbnail(String imagePath, int width, int height) {
        if (PatchProxy.isSupport(ImageFileUtils.class)) {
            Object proxyResult = PatchProxy.applyThreeRefs(imagePath, width, height, null, ImageFileUtils.class, "10");
            if (proxyResult != PatchProxyResult.class) {
                return (Bitmap) proxyResult;
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            Uri uri = getMediaStoreUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagePath);
            if (uri != null) {
                return BitmapUriManager.decodeBitmap(uri,
                        new BitmapUriManager.DecodeParams(width, height, 1));
            }
        }
        return decodeSampledBitmap(imagePath, width, height);
    }

    /**
     * Applies a power-of-two inSampleSize only when both requested sides are positive and the
     * image exceeds either one; otherwise it decodes at full size.
     */
    public static Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {
        if (PatchProxy.isSupport(ImageFileUtils.class)) {
            Object proxyResult = PatchProxy.applyThreeRefs(imagePath, reqWidth, reqHeight, null, ImageFileUtils.class, "11");
            if (proxyResult != PatchProxyResult.class) {
                return (Bitmap) proxyResult;
            }
        }
        ImageSize imageSize = getImageSize(imagePath);
        BitmapFactory.Options option = new BitmapFactory.Options();
        if ((reqWidth > 0 && reqHeight > 0) &&
                (imageSize.width > reqWidth || imageSize.height > reqHeight)) {
            // largest power of two not above the downscale ratio
            int scale = Math.max(imageSize.width / reqWidth, imageSize.height / reqHeight);
            // With integer division, 4000x3000 into 300x300 gives max(13, 10) = 13; the loop stops
            // at 8, so the bitmap decodes to 500x375.
            int size = 1;
            while (size * 2 <= scale) {
                size *= 2;
            }
            option.inSampleSize = size;
        }
        Bitmap bitmap = null;
        // Any Throwable, OutOfMemoryError included, is swallowed and leaves the result null, as
        // does a failed decode.
        try {
            bitmap = BitmapFactory.decodeFile(imagePath, option);
        } catch (Throwable e) {
        }
        return bitmap;
    }
}
