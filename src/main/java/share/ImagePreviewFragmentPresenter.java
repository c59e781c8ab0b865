package share;

import android.graphics.Bitmap;
import android.net.Uri;

import model.DownloadDispatcher2;

/** Loads a share image, either as a bitmap or as a local uri. */
public interface ImagePreviewFragmentPresenter {
    Bitmap loadBitmap(DownloadDispatcher2 image);

    Uri loadUri(DownloadDispatcher2 image);
}
