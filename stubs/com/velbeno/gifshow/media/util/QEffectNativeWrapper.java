// Stand-in for the native video-processing library's Java wrapper (libksvideoprocessor), which no
// registry serves: applyBlur box-blurs the given area of the bitmap in Java.
package com.velbeno.gifshow.media.util;

import android.graphics.Bitmap;

public class QEffectNativeWrapper {

    /** Blurs the rectangle (x, y, width, height) of the bitmap with the given radius; mode is unused. */
    public static void applyBlur(Bitmap bitmap, int x, int y, int width, int height, int mode, int radius) {
        int w = Math.min(width, bitmap.getWidth() - x);
        int h = Math.min(height, bitmap.getHeight() - y);
        if (w <= 0 || h <= 0 || radius <= 0) {
            return;
        }
        int r = Math.min(radius, Math.max(w, h));
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, x, y, w, h);
        int[] out = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                long a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int dy = Math.max(0, row - r); dy <= Math.min(h - 1, row + r); dy += Math.max(1, r / 4)) {
                    for (int dx = Math.max(0, col - r); dx <= Math.min(w - 1, col + r); dx += Math.max(1, r / 4)) {
                        int p = pixels[dy * w + dx];
                        a += p >>> 24;
                        red += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        n++;
                    }
                }
                out[row * w + col] = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        bitmap.setPixels(out, 0, w, x, y, w, h);
    }
}
