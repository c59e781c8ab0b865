/*
 * Image loader that does nothing. No image is loaded, thumbnailed or preloaded, and the fragment
 * attach and detach hooks keep no state.
 */
package app.album.config;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.compatimageview.CompatImageView;

import app.album.image.ImageCallback2;
import app.album.image.ImageLoadConfig;
import app.album.image.ImageTransform;

/**
 * 无操作图像加载器实现
 */
public final class NoOpImageLoader implements ImageLoader {

    /**
     * The view is left as it is and the callback is never invoked, so code waiting on it for
     * success or failure is never resumed.
     */
    @Override
    public void loadImage(CompatImageView imageView, Uri imageUri, ImageLoadConfig config, 
                          ImageTransform transform, ImageCallback2 callback) {
    }

    @Override
    public void loadThumbnail(Context context, Uri uri, ImageCallback2 callback) {
    }

    @Override
    public void preloadUri(Uri uri) {
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
    }

    @Override
    public void onFragmentDetached(Fragment fragment) {
    }
}
