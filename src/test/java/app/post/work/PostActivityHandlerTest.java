package app.post.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.activity.GifshowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import plugin.PluginManager;

@RunWith(RobolectricTestRunner.class)
public class PostActivityHandlerTest {

    public static class PageActivity extends GifshowActivity {
    }

    private final PostWorkController postWork = PluginManager.get(-1079301847);

    @After
    public void clearPostState() {
        postWork.clearPostState();
    }

    @Test
    public void openingThePostFlowStartsAPostAndEndsTheCallback() {
        postWork.clearPostState();
        PostActivityHandler handler = PluginManager.get(-2044143849);
        AtomicBoolean ended = new AtomicBoolean();

        handler.openPostWork(Robolectric.buildActivity(PageActivity.class).setup().get(), () -> ended.set(true));

        assertTrue(postWork.isUploading());
        assertTrue(ended.get());
        // A post under way blocks a second one from the same flow.
        assertFalse(postWork.canPostInContext(Robolectric.buildActivity(PageActivity.class).setup().get()));
    }
}
