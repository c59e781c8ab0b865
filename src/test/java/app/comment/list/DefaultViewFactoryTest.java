package app.comment.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import commentpresenter.CommentSharePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import viewholder.ComponentViewHolder;

@RunWith(RobolectricTestRunner.class)
public class DefaultViewFactoryTest {

    @Test
    public void shareRowGetsSharePresenterAndPluginRowFallsBackToEmptyItem() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DefaultViewFactory factory = new DefaultViewFactory();

        ComponentViewHolder share = factory.createViewHolder(parent, 6);
        assertEquals(1, share.presenter.getChildren().size());
        assertTrue(share.presenter.getChildren().get(0) instanceof CommentSharePresenter);

        // The built-in comment plugin offers no row item, so type 5 uses the empty item.
        ComponentViewHolder plugin = factory.createViewHolder(parent, 5);
        assertTrue(plugin.presenter.getChildren().isEmpty());
        assertTrue(plugin.itemView != null);
    }
}
