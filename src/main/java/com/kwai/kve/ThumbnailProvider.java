package com.kwai.kve;

import android.graphics.Bitmap;

/**
 * Called with the same file name strings that run() passes to the analyzer.
 */
public interface ThumbnailProvider {
    /**
     * 根据传入的文件名返回一个 Bitmap 封面
     *
     * @param fileName 文件名
     * @return Bitmap 封面
     */
    Bitmap getThumbnail(String fileName);
}
