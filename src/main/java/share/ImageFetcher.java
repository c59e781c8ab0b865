package share;

import android.graphics.Bitmap;
import android.net.Uri;

import model.DownloadDispatcher2;

/**
 * Gets the bitmap of a shared image, or a local file Uri holding it.
 */
public interface ImageFetcher {
    Bitmap decodeBitmap(DownloadDispatcher2 image);

    Uri getCachedUri(DownloadDispatcher2 image);
}
