/*
 * Serves the album's thumbnails. It first reads a file's bounds without decoding pixels. When the
 * bounds show a picture, it decodes the file with a power-of-two sample size. When they don't, it
 * treats the file as a video, takes the frame at time 0, and scales that frame to the asked width.
 */
package app.albumwrapper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import app.album.config.ThumbnailLoader;

import config.ImageSize;

import java.io.File;

/**
 * The host's thumbnail loader for the album: reads image bounds without decoding, and decodes a
 * picture (or, for a video, its first frame) scaled down to about the asked width.
 */
public final class VideoThumbnailProvider implements ThumbnailLoader {

    @Override
    public ImageSize getImageSize(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeFile fills only outWidth and outHeight and returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // When the file can't be read as an image, the out sizes stay negative, and max clamps
        // them to 0.
        return new ImageSize(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    @Override
    public Bitmap decodeBitmap(File sourceFile, int width) {
        // A null or absent file gives null, with no further work.
        if (sourceFile == null || !sourceFile.exists()) {
            return null;
        }
        ImageSize size = getImageSize(sourceFile.getPath());
        // A width of 0 means the bounds read failed, so the file is handed to the video frame
        // path.
        if (size.width <= 0) {
            return videoFrame(sourceFile, width);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles the sample while halving the image still leaves at least the asked width. For
        // 4000 px asked at 500, the sample goes 2, 4, 8 and stops at 8, because 4000/16 = 250
        // falls under 500. The decode then comes out about 500 px wide. A width of 0 or less keeps
        // the sample at 1.
        while (width > 0 && size.width / (sample * 2) >= width) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(sourceFile.getPath(), options);
    }

    private static Bitmap videoFrame(File file, int width) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            Bitmap frame = retriever.getFrameAtTime(0);
            // A frame already no wider than asked, or a width of 0 or less, is returned unscaled.
            if (frame == null || width <= 0 || frame.getWidth() <= width) {
                return frame;
            }
            // Keeps the aspect ratio. A 1920x1080 frame asked at 480 gives a height of
            // 1080*480/1920 = 270, and the height is never below 1.
            int height = Math.max(1, frame.getHeight() * width / frame.getWidth());
            return Bitmap.createScaledBitmap(frame, width, height, true);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Release runs on every path, and any exception it throws is swallowed so the result
            // above still returns.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
