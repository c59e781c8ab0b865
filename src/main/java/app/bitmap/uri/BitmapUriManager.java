/*
 * Decodes images behind a content or file URI into bitmaps sized toward a target, corrects them
 * for EXIF orientation, and compresses bitmaps back to a URI. decodeBitmap reads only the bounds
 * through getImageSize and picks a power-of-two sample size from the source-to-target ratio. It
 * then decodes the stream, rotates the result through rotateBitmap and getExifRotation, and hands
 * it to the Scaler held in DecodeParams. encodeBitmap can lower quality in steps of 10 until an
 * in-memory compression fits maxBytes, then writes the final compression to the URI. Checked
 * exceptions from stream and EXIF work are rethrown unchecked through sneakyThrow.
 */
package app.bitmap.uri;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import com.velbeno.utility.Log;

import kotlin.jvm.JvmStatic;
import interop.PublicApi;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import io.CloseableUtils;
import collections.CollectionUtils;

import config.GlobalConfig;
import config.ImageSize;

public final class BitmapUriManager {

    /**
     * Shared instance through which the static methods reach floorPowerOfTwo and rotateBitmap.
     */
    public static final BitmapUriManager instance = new BitmapUriManager();
    /**
     * The DecodeParams constructor assigns one of these two shared scalers according to its resize
     * mode, so every DecodeParams shares them.
     */
    public static final ExactScaler exactScaler = new ExactScaler();
    public static final FitScaler fitScaler = new FitScaler();//压缩

    /**
     * Reads only the header (inJustDecodeBounds), so no pixels are allocated. Width and height are
     * swapped when the EXIF rotation is 90 or 270, so the size matches the image as rotateBitmap
     * will later show it. For example, a 4000x3000 photo tagged ROTATE_90 is reported as
     * 3000x4000. The URI is opened here, and opened again inside getExifRotation.
     */
    @JvmStatic
    public static final ImageSize getImageSize(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream input = UriStreams.openInputStream(uri);
        if (input != null) {
            // The stream is closed on both paths; on failure the original error is rethrown after
            // the close.
            try {
                BitmapFactory.decodeStream(input, null, options);
            } catch (Throwable e) {
                CloseableUtils.close(input, e);
                throw e;
            }
            CloseableUtils.close(input, null);
        }
        int rotation = getExifRotation(uri);
        Log.info("BitmapUriManager", "size(" + options.outWidth + " : " + options.outHeight + ")");
        return (rotation == 90 || rotation == 270) ?
                new ImageSize(options.outHeight, options.outWidth) :
                new ImageSize(options.outWidth, options.outHeight);
    }

    /**
     * Returns the clockwise rotation (0, 90, 180 or 270) taken from the EXIF orientation tag. A
     * missing tag, and flipped or transposed orientations, give 0. Below API 24 a file path is
     * required: file URIs use their path directly, and other URIs are resolved to a path through
     * the media row whose _id is the last path segment. From API 24 on, ExifInterface reads the
     * opened stream instead.
     */
    @JvmStatic
    public static final int getExifRotation(Uri uri) {
        try {
            //由于 ExifInterface 只支持文件路径，因此需要兼容处理
            int degree = 0;
            ExifInterface exif = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                if ("file".equals(uri.getScheme())) {
                    exif = new ExifInterface(uri.getPath());
                } else {
                    // removeId and parseId both throw when the last segment is not a number; such
                    // a URI has no _id row, so its rotation is taken as zero.
                    Uri imgUri;
                    long hasLastId;
                    try {
                        imgUri = UriIdKt.removeId(uri);
                        hasLastId = UriIdKt.parseId(uri);
                    } catch (RuntimeException e) {
                        return 0;
                    }
                    MediaQuery.MediaRow row = CollectionUtils.firstRow(
                            MediaQuery.query(imgUri, "_id = ?", new String[]{hasLastId + ""})
                    );
                    String path = row != null ? row.getPath() : null;
                    if (path != null) {
                        exif = new ExifInterface(path);
                    }
                }
            } else {
                InputStream stream = UriStreams.openInputStream(uri);
                if (stream != null) {
                    try {
                        exif = new ExifInterface(stream);
                    } catch (Throwable e) {
                        CloseableUtils.close(stream, e);
                        throw e;
                    }
                    CloseableUtils.close(stream, null);
                }
            }
            if (exif != null) {
                switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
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
                Log.info("BitmapUriManager", "degree = " + degree);
            }
            return degree;
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, without wrapping it; the throw
            // keyword only satisfies the compiler's flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rotates by the EXIF degree. createBitmap can hand back the same object, so the input is
     * recycled only when a new bitmap came back. Callers must therefore use only the returned
     * bitmap afterwards, never the one they passed in.
     */
    public final Bitmap rotateBitmap(Uri uri, Bitmap bitmap) {
        int degree = getExifRotation(uri);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(degree);
            // java提供了对Bitmap进行矩阵旋转的api
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            if (!Intrinsics.areEqual(newBitmap, bitmap)) {
                bitmap.recycle();
            }
            bitmap = newBitmap;
        }
        return bitmap;
    }

    /**
     * Returns null when the stream cannot be opened or decoding fails, but errors from
     * getImageSize and getExifRotation still propagate. The sample size is only a coarse
     * power-of-two step; the Scaler does the final sizing. Because inSampleSize divides both axes
     * alike, comparing the rotated size with the target is still valid.
     */
    @JvmStatic
    @PublicApi
    public static final Bitmap decodeBitmap(Uri uri, DecodeParams decodeParams) {
        //原图尺寸
        ImageSize size = getImageSize(uri);
        //目标尺寸
        int targetWidth = decodeParams.getTargetWidth();
        int targetHeight = decodeParams.getTargetHeight();
        int resizeMode = decodeParams.getResizeMode();
        //设置参数
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = decodeParams.isMutable();
        // Sampling applies only when both targets are positive and the image exceeds one of them.
        // The default DecodeParams (-1, -1) decodes at full size.
        if (targetWidth > 0 && targetHeight > 0 && (size.width > targetWidth || size.height > targetHeight)) {
            int ratio;
            if (resizeMode == DecodeParams.MODE_FIT) {
                // FIT takes the larger axis ratio and EXACT the smaller. For 4000x3000 into
                // 1000x1000, FIT gives max(4,3)=4, so about 1000x750. EXACT gives min(4,3)=3,
                // floored to 2, so about 2000x1500, which ExactScaler then stretches. A target
                // axis larger than the source yields 0, and floorPowerOfTwo maps 0 to 1.
                ratio = Math.max(size.width / targetWidth, size.height / targetHeight);
            } else {
                ratio = Math.min(size.width / targetWidth, size.height / targetHeight);
            }
            options.inSampleSize = instance.floorPowerOfTwo(ratio);
        }
        // The decode is scaled by targetDensity/density, but only when both are positive; their -1
        // defaults leave it off.
        if (decodeParams.getTargetDensity() > 0 && decodeParams.getDensity() > 0) {
            //缩放策略
            options.inTargetDensity = decodeParams.getTargetDensity();
            options.inDensity = decodeParams.getDensity();
        }

        Bitmap bitmap = null;
        try {
            BitmapFactory.Options o = options;
            // inPreferredColorSpace exists only from API 26, so older devices ignore preferSrgb.
            if (decodeParams.isPreferSrgb() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                o.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
            InputStream ips = UriStreams.openInputStream(uri);
            if (ips != null) {
                Bitmap decoded;
                try {
                    decoded = BitmapFactory.decodeStream(ips, null, o);
                } catch (Throwable e) {
                    CloseableUtils.close(ips, e);
                    throw e;
                }
                CloseableUtils.close(ips, null);
                bitmap = decoded;
            }
        } catch (Throwable e) {
            // 解码或关闭流失败时按 null 处理
        }
        if (bitmap == null) {
            Log.d("BitmapUriManager", "bitmap[" + uri + "] is null");
            return null;
        }
        // Rotation comes before scaling, so the scaler sees the image in display orientation.
        bitmap = instance.rotateBitmap(uri, bitmap);
        // scaleCallback is null for a resize mode that is neither EXACT nor FIT, and then the
        // sampled bitmap is returned as is.
        if (targetWidth > 0 && targetHeight > 0) {
            Scaler scaleCallback = decodeParams.getScaleCallback();
            if (scaleCallback != null) {
                bitmap = scaleCallback.scale(bitmap, targetWidth, targetHeight);
            }
        }
        return bitmap;
    }


    /**
     * Writes the bitmap through the content resolver. A null output stream writes nothing and
     * raises no error. The quality search runs only when maxBytes is positive and the raw pixel
     * byte count exceeds it. Each trial compresses into memory and drops quality by 10 until the
     * output fits or quality is 10 or less. For example, quality 100 with maxBytes 200000 tries
     * 100 (350000 bytes), then 90 (260000), then 80 (190000), and the file is written at 80.
     */
    @JvmStatic
    @PublicApi
    public static final void encodeBitmap(Bitmap bitmap, Uri uri, EncodeParams encodeParams) {
        try {
            OutputStream writer;
            try {
                Context context = GlobalConfig.CONTEXT;
                writer = context.getContentResolver().openOutputStream(uri);
            } catch (Exception e) {
                // The failure is printed and then rethrown, and the outer catch turns it into an
                // unchecked throw.
                e.printStackTrace();
                throw e;
            }
            if (writer != null) {
                try {
                    Bitmap.CompressFormat format = encodeParams.format;
                    int quality = encodeParams.quality;
                    int maxBytes = encodeParams.maxBytes;
                    if (maxBytes > 0 && maxBytes < Integer.MAX_VALUE && bitmap.getByteCount() > maxBytes) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(format, quality, baos);
                        int bytes = baos.toByteArray().length;
                        // The loop stops once quality is 10 or below, so a start of 95 can end at
                        // 5. Quality is never driven negative.
                        while (bytes > maxBytes && quality > 10) {
                            baos.reset();
                            bitmap.compress(format, quality -= 10, baos);
                            bytes = baos.toByteArray().length;
                        }
                        baos.close();
                    }
                    BufferedOutputStream bufferedWriter = new BufferedOutputStream(writer);
                    try {
                        bitmap.compress(format, quality, bufferedWriter);
                        bufferedWriter.flush();
                    } catch (Throwable e) {
                        CloseableUtils.close(bufferedWriter, e);
                        throw e;
                    }
                    CloseableUtils.close(bufferedWriter, null);
                } catch (Throwable e) {
                    CloseableUtils.close(writer, e);
                    throw e;
                }
                CloseableUtils.close(writer, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the largest power of two not above value, with 1 as the minimum: 3 gives 2, 4 gives
     * 4, and 0 or a negative value gives 1.
     */
    public final int floorPowerOfTwo(int value) {
        int highest = 1;
        while (true) {
            int next = highest * 2;
            if (next > value) {
                break;
            }
            highest = next;
        }
        return highest;
    }

    // 让受检异常不经声明地抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * The no-argument form is JPEG at quality 100. maxBytes starts at -1, which turns the size
     * limit off, and it is the only field that can be changed after construction.
     */
    public static final class EncodeParams {

        //格式
        public final Bitmap.CompressFormat format;

        //质量
        public final int quality;
        public int maxBytes;

        public EncodeParams() {
            this(Bitmap.CompressFormat.JPEG, 100);
        }

        public EncodeParams(Bitmap.CompressFormat format, int quality) {
            this.format = format;
            this.quality = quality;
            this.maxBytes = -1;
        }
    }

    /**
     * The no-argument form has targets of -1, so decodeBitmap neither samples nor scales.
     */
    public static final class DecodeParams {
        public final int targetWidth;
        public final int targetHeight;

        //可能导致变形
        public static final int MODE_EXACT = 2;
        //可能导致留白
        public static final int MODE_FIT = 1;

        public final int resizeMode;
        public int targetDensity;
        public int density;
        //颜色表示配置
        public boolean preferSrgb;
        public boolean mutable;
        /**
         * Chosen by the constructor from resizeMode, but it can be replaced afterwards with any
         * Scaler, or set to null to skip scaling.
         */
        public BitmapUriManager.Scaler scaleCallback;
        public DecodeParams() {
            this(-1, -1, DecodeParams.MODE_FIT);
        }


        /**
         *
         * @param targetWidth  期望的图片宽度
         * @param targetHeight 期望的图片高度
         * @param resizeMode   调整模式，{@link #MODE_EXACT},{@link #MODE_FIT}
         */
        public DecodeParams(int targetWidth, int targetHeight, int resizeMode) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            this.resizeMode = resizeMode;
            // MODE_EXACT gets exactScaler and MODE_FIT gets fitScaler. Any other value gets null,
            // so decoded bitmaps are never rescaled.
            this.scaleCallback = resizeMode != MODE_EXACT ? (resizeMode != MODE_FIT ? null : BitmapUriManager.fitScaler) : BitmapUriManager.exactScaler;
            this.targetDensity = -1;
            this.density = -1;
        }

        public final int getTargetWidth() {
            return this.targetWidth;
        }

        public final int getTargetHeight() {
            return this.targetHeight;
        }

        public final int getResizeMode() {
            return this.resizeMode;
        }

        public final int getTargetDensity() {
            return this.targetDensity;
        }

        public final int getDensity() {
            return this.density;
        }

        public final boolean isPreferSrgb() {
            return this.preferSrgb;
        }

        public final boolean isMutable() {
            return this.mutable;
        }

        public final BitmapUriManager.Scaler getScaleCallback() {
            return this.scaleCallback;
        }
    }

    /**
     * Receives the rotated bitmap together with the positive target bounds, and may return the
     * same instance.
     */
    public interface Scaler {
        Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight);
    }

    /**
     * Stretches to exactly the target size, whatever the aspect ratio. The input is returned
     * untouched when it already has that size; otherwise a new bitmap is made and the input is not
     * recycled.
     */
    public static final class ExactScaler implements Scaler {
        @Override
        public Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width == maxWidth && height == maxHeight) {
                return bitmap;
            }
            return Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
        }
    }


    /**
     * Only shrinks: a bitmap already within both bounds, even a much smaller one, is returned as
     * is and never enlarged. Larger ones are scaled to the dimensions of the Rect from
     * ImageSize.fitRect.
     */
    public static final class FitScaler implements Scaler {
        @Override
        public Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width <= maxWidth && height <= maxHeight) {
                return bitmap;
            }
            Rect rect = ImageSize.fitRect(width, height, maxWidth, maxHeight);
            return Bitmap.createScaledBitmap(bitmap, rect.width(), rect.height(), true);
        }
    }
}
