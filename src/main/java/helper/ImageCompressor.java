package helper;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Compresses a bitmap into at most a given number of bytes, lowering the quality step by step. */
public final class ImageCompressor {
    private ImageCompressor() {
    }

    /** The bytes of the bitmap in the format, within sizeLimit (0: no limit); null when even quality 10 is too big. */
    public static byte[] compress(Bitmap bitmap, ByteArrayOutputStream out, Bitmap.CompressFormat format, int sizeLimit) {
        for (int quality = 100; quality >= 10; quality -= 10) {
            out.reset();
            bitmap.compress(format, quality, out);
            if (sizeLimit <= 0 || out.size() <= sizeLimit || format == Bitmap.CompressFormat.PNG) {
                break;
            }
        }
        return sizeLimit > 0 && out.size() > sizeLimit ? null : out.toByteArray();
    }
}
