package app.album.config;

import android.graphics.Bitmap;

import config.ImageSize;

import java.io.File;

/**
 * 缩略图加载器接口
 * 用于加载媒体预览的缩略图
 */
public interface ThumbnailLoader {

    /**
     * 获取图片尺寸
     */
    ImageSize getImageSize(String imagePath);

    /**
     * 解码位图为缩略图
     */
    Bitmap decodeBitmap(File sourceFile, int width);
}
