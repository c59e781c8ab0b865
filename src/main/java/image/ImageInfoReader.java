package image;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import config.ImageSize;

/** Reads an image file's size without decoding its pixels. */
public final class ImageInfoReader {
    private ImageInfoReader() {
    }

    /** The size of the image at the file uri or path, or null when it cannot be read. */
    public static ImageSize readImageSize(String fileUri) {
        if (TextUtils.isEmpty(fileUri)) {
            return null;
        }
        String path = fileUri.startsWith("file:") ? Uri.parse(fileUri).getPath() : fileUri;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new ImageSize(options.outWidth, options.outHeight);
    }
}
