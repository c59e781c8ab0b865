package app.albumpreview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.kwai.library.widget.compatimageview.CompatImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import album.AlbumSdk;
import app.album.image.ImageCallback2;
import app.album.image.ImageLoadConfig;

/** The image loader that the app's start hands the album binds the request to the view and reports a failed load. */
@RunWith(RobolectricTestRunner.class)
public class AlbumHostAdaptersTest {

    @Test
    public void theAlbumsFrescoLoaderBindsTheRequest() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompatImageView view = new CompatImageView(activity);
        final boolean[] failed = {false};
        ImageCallback2 callback = new ImageCallback2() {
            @Override public void onImageLoaded(Bitmap bitmap) { }

            @Override public void onLoadFailed() { failed[0] = true; }
        };
        FrescoImageLoader loader = (FrescoImageLoader) AlbumSdk.mConfiguration.imageLoader;
        loader.loadImage(view, Uri.parse("file:///sdcard/DCIM/a.jpg"),
                new ImageLoadConfig().setPlaceHolderImage(new ColorDrawable(0xff000000)), null, callback);
        assertNotNull(view.getController());
        assertTrue(view.getHierarchy().hasPlaceholderImage());
        loader.listener.onFailure("id", new RuntimeException("no file"));
        assertTrue(failed[0]);
    }
}
