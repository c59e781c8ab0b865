package app.albumpreview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.library.widget.compatimageview.CompatImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.album.image.ImageCallback2;
import app.album.image.ImageLoadConfig;

@RunWith(RobolectricTestRunner.class)
public class AlbumHostAdaptersTest {

    @Test
    public void frescoLoaderBindsTheRequestAndPreviewConfigBuildsThePreviewPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompatImageView view = new CompatImageView(activity);
        final boolean[] failed = {false};
        ImageCallback2 callback = new ImageCallback2() {
            @Override public void onImageLoaded(Bitmap bitmap) { }

            @Override public void onLoadFailed() { failed[0] = true; }
        };
        FrescoImageLoader loader = new FrescoImageLoader();
        loader.loadImage(view, Uri.parse("file:///sdcard/DCIM/a.jpg"),
                new ImageLoadConfig().setPlaceHolderImage(new ColorDrawable(0xff000000)), null, callback);
        assertNotNull(view.getController());
        assertTrue(view.getHierarchy().hasPlaceholderImage());
        loader.listener.onFailure("id", new RuntimeException("no file"));
        assertTrue(failed[0]);

        Fragment preview = (Fragment) new PreviewIntentConfig().buildPreviewFragment(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();
        ShadowLooper.idleMainLooper();
        assertNotNull(preview.getView().findViewById(com.kuaishou.llcrm.R.id.view_pager));
    }
}
