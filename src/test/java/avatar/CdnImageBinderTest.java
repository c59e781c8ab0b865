package avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CdnImageBinderTest {

    private KwaiImageView view;

    @Before
    public void setUp() {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        view = new KwaiImageView(RuntimeEnvironment.getApplication());
        view.setVisibility(View.VISIBLE);
    }

    @Test
    public void noAddressHidesTheAvatarWithoutAskingTheVerifier() {
        boolean[] asked = new boolean[1];
        CdnImageBinder.bindAvatar(view, new CDNUrl[0], data -> asked[0] = true);
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(asked[0]);
    }

    @Test
    public void withoutTheEventDataServiceTheAvatarStaysHidden() {
        CDNUrl url = new CDNUrl();
        url.mCdn = "cdn1";
        url.mUrl = "https://cdn1/avatar.jpg";
        boolean[] asked = new boolean[1];
        CdnImageBinder.bindAvatar(view, new CDNUrl[]{url}, data -> asked[0] = true);
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(asked[0]);
    }

    @Test
    public void onlyTypeOneIsSingle() {
        assertTrue(CdnImageBinder.isSingleType(1));
        assertFalse(CdnImageBinder.isSingleType(2));
    }
}
