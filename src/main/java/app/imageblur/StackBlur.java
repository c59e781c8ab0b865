/*
 * Blurs a bitmap in place by running times rounds of a horizontal and then a vertical box average
 * over a window of 2 * radius + 1 pixels. Each pass keeps a running sum per ARGB channel, adding
 * the pixel that enters the window and subtracting the one that leaves. Neighbours outside the row
 * or column are read from its nearest edge pixel through clamp. A lookup table turns the sums into
 * averages. The bitmap must be mutable, or the final setPixels throws.
 */
package app.imageblur;

import android.graphics.Bitmap;

public abstract class StackBlur {
    public static void blurBitmap(Bitmap bitmap, int times, int radius) {

        // 1. 获取像素

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // 2. 预先计算求和值到平均值的查找表

        int scale = 256;
        // scales maps a channel sum over 2r+1 pixels to its rounded average. With radius 1, sums
        // 0-1 map to 0, 2-4 to 1 and 5-7 to 2, and the top sum 765 maps to 255. Radius 0 gives the
        // identity.
        int[] scales = new int[(radius + 1 + radius) * scale];
        int k = radius + 1;

        for (int i = 1; i <= scale - 1; i++) {
            for (int j = 0; j < (radius + 1) + radius; j++) {
                scales[k++] = i;
            }
        }

        // 3 计算模糊

        int[] temp = new int[Math.max(width, height)];
        int total;
        int symbol;
        int position;
        int y;
        int x;
        // red
        int totalR;
        // green
        int totalG;
        // blue
        int totalB;
        // alpha
        int totalA;
        // Each round blurs the previous round's output, so times 0 writes the pixels back
        // unchanged.
        for (int i = 0; i < times; i++) {

            // 3.1 水平模糊

            for (y = 0; y < height; y++) {
                // k and total are the first and last indices of row y, the bounds that clamp keeps
                // reads within.
                k = width * y;
                total = width * (y + 1) - 1;
                totalR = totalG = totalB = totalA = 0;

                // Starting radius pixels left of the row fills the window before x reaches radius;
                // with radius 2, the first output sums pixel 0 three times plus pixels 1 and 2.
                for (x = -radius; x < width + radius; x++) {
                    symbol = pixels[clamp(k + x, k, total)];

                    // >>> keeps alpha unsigned; the other channels are masked after the shift.
                    totalA += symbol >>> 24;
                    totalR += symbol >> 16 & 0xFF;
                    totalG += symbol >> 8 & 0xFF;
                    totalB += symbol & 0xFF;

                    if (x >= radius) {
                        // 窗口填满后，写出以 x - radius 为中心的模糊值
                        temp[x - radius] =
                                scales[totalA] << 24
                                        | scales[totalR] << 16
                                        | scales[totalG] << 8
                                        | scales[totalB];

                        // Removes the window's leftmost pixel before the next one is added, using
                        // the same clamp as on entry so the sums stay balanced.
                        int lastSymbol = pixels[clamp(x - (radius + radius) + k, k, total)];

                        totalA -= lastSymbol >>> 24;
                        totalR -= lastSymbol >> 16 & 0xFF;
                        totalG -= lastSymbol >> 8 & 0xFF;
                        totalB -= lastSymbol & 0xFF;
                    }
                }
                // Written back only after the whole row is done, since the window still reads this
                // row's unblurred pixels.
                System.arraycopy(temp, 0, pixels, k, width);
            }

            // 3.2 垂直模糊

            for (x = 0; x < width; x++) {
                // position is the index of this column's bottom pixel; y now holds the offset of
                // radius rows and total the offset of 2 * radius rows.
                position = width * (height - 1) + x;
                y = width * radius;
                total = width * (radius + radius);
                totalR = totalG = totalB = totalA = 0;

                // j walks from radius rows above the top to radius rows below the bottom; clamping
                // to x and position stays in this column because j differs from x only by
                // multiples of width.
                for (int j = x - y, l = 0; j <= position + y; j += width) {
                    symbol = pixels[clamp(j, x, position)];

                    totalR += symbol >> 16 & 0xFF;
                    totalG += symbol >> 8 & 0xFF;
                    totalB += symbol & 0xFF;
                    totalA += symbol >>> 24;
                    // True from row radius on, once the window is full, so l counts output rows 0
                    // to height - 1.
                    if (j - y >= x) {
                        temp[l++] =
                                scales[totalA] << 24
                                        | scales[totalR] << 16
                                        | scales[totalG] << 8
                                        | scales[totalB];

                        int lastSymbol = pixels[clamp(j - total, x, position)];

                        totalA -= lastSymbol >>> 24;
                        totalR -= lastSymbol >> 16 & 0xFF;
                        totalG -= lastSymbol >> 8 & 0xFF;
                        totalB -= lastSymbol & 0xFF;
                    }
                }
                // Writes the column back by stepping width through the flat array.
                k = x;
                for (int j = 0; j < height; j++) {
                    pixels[k] = temp[j];
                    k += width;
                }
            }
        }

        // 4. 重建 bitmap

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Keeps c within c1 and c2 by returning the nearer bound when c falls outside.
     */
    public static int clamp(int c, int c1, int c2) {
        if (c < c1) {
            return c1;
        }
        if (c > c2) {
            return c2;
        }
        return c;
    }
}
