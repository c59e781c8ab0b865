package comment.panel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.comment.panel.PanelParams;
import app.comment3.CommentLogBuilder;

import com.kwai.component.tabs.panel.TabsPanel;
import com.kwai.component.tabs.panel.TabsPanelConfig;
import com.kwai.component.tabs.panel.TabsPanelHostFragment;
import com.kwai.component.tabs.panel.TabsPanelItem;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelDismissListenerTest {

    public static class PageActivity extends GifshowActivity {
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    @Test
    public void hiddenPanelIsTornDown() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        FrameLayout layout = new FrameLayout(activity);
        container.addView(layout);

        TabsPanelItem comments = new TabsPanelItem(0, "comments", android.R.layout.simple_list_item_1, PageFragment.class, null);
        TabsPanel panel = new TabsPanel(activity, container.getId(), new TabsPanelConfig(),
                Collections.singletonList(comments), TabsPanelHostFragment::new);
        panel.open(new PanelParams());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.isShowing());

        CommentsFragment fragment = new CommentsFragment();
        fragment.mLogBuilder = new CommentLogBuilder(new QPhoto());
        PanelDismissListener listener = new PanelDismissListener(activity, panel.backAction, panel, container,
                layout, fragment, 0L, null, false);

        listener.onPanelVisible(true);
        assertEquals(0, container.indexOfChild(layout));

        listener.onPanelVisible(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, container.indexOfChild(layout));
        assertNull(panel.host);
        assertFalse(panel.isShowing());
    }
}
