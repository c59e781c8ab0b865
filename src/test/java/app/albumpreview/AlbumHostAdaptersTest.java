package app.albumpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.kwai.library.widget.compatimageview.CompatImageView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import album.AlbumSdk;
import app.album.config.ImageLoader;
import app.album.image.ImageCallback2;
import app.album.image.ImageLoadConfig;

/** The image loader that the app's start hands the album binds each request to its view and reports each failed load to its own caller. */
@RunWith(RobolectricTestRunner.class)
public class AlbumHostAdaptersTest {

    @Test
    public void eachFailedLoadReachesItsOwnCallback() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        activity.setContentView(content);
        // The window manager tells the window it is shown (the host does not here), so the views' images load.
        ReflectionHelpers.callInstanceMethod(content.getRootView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> heard = new CopyOnWriteArrayList<>();
        ImageLoader loader = AlbumSdk.mConfiguration.imageLoader;
        for (String name : new String[]{"a", "b"}) {
            CompatImageView view = new CompatImageView(activity);
            content.addView(view, 100, 100);
            loader.loadImage(view, Uri.parse("file:///sdcard/DCIM/missing_" + name + ".jpg"),
                    new ImageLoadConfig().setPlaceHolderImage(new ColorDrawable(0xff000000)), null, new ImageCallback2() {
                        @Override public void onImageLoaded(Bitmap bitmap) { heard.add(name + " loaded"); }

                        @Override public void onLoadFailed() { heard.add(name + " failed"); }
                    });
            assertTrue(view.getHierarchy().hasPlaceholderImage());
        }
        for (int i = 0; i < 300 && heard.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("[a failed, b failed]", heard.stream().sorted().collect(Collectors.toList()).toString());
    }
}
