/*
 * Decodes QR codes with ZXing. Each entry point turns its input into a luminance source, and the
 * private decode binarizes it and returns the code's text or null. One QRCodeReader serves every
 * call and is reset after each.
 */
package qrscan;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/** Reads a QR code from a camera frame (NV21) or a bitmap; null when none is found. */
public class ScanHelper {
    private final QRCodeReader reader = new QRCodeReader();

    public String decode(byte[] yuv, int width, int height) {
        // Reads only the luminance (Y) plane, which is the first width*height bytes of an NV21
        // frame, over the whole frame and without mirroring.
        return decode(new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false));
    }

    public String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1080x1920 bitmap needs 2,073,600 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private String decode(LuminanceSource source) {
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
