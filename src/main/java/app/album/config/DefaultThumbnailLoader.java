package app.album.config;

import android.graphics.Bitmap;

import config.ImageSize;

import java.io.File;

/**
 * 默认缩略图加载器实现
 * 返回空尺寸，不解码位图
 */
public final class DefaultThumbnailLoader implements ThumbnailLoader {

    @Override
    public ImageSize getImageSize(String file) {
        // Any path, even a missing one, reports a width and height of zero.
        return new ImageSize(0, 0);
    }

    @Override
    public Bitmap decodeBitmap(File file, int targetWidth) {
        // Returns null for every file and target width.
        return null;
    }
}
