package emotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import app.provider.holder.ProviderKey;

import commentinput.CommentTextPresenter;

import emotionmodel.EmotionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewholder.ViewHolderFactory;

/** The emotion panel's adapter creates a presenter per item; the editor's holder publishes its input and listener. */
@RunWith(RobolectricTestRunner.class)
public class EmotionPanelPresenterTest {

    @Test
    public void panelCreatesOneHolderAndPresenterPerView() {
        ViewHolderFactory<ProviderKey> factory = new ViewHolderFactory<ProviderKey>() {
            @Override
            public int getViewType(ProviderKey item) {
                return 0;
            }

            @Override
            public View createView(ViewGroup parent, int viewType) {
                return new View(parent.getContext());
            }
        };
        EmotionPanelPresenter panel = new EmotionPanelPresenter(factory,
                (view, viewType) -> new EmotionItem(view, new PresenterV2()), (info, position, view) -> { });
        EmotionItem item = panel.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        assertTrue(panel.presenters.contains(item.presenter));
        assertEquals(1, panel.presenters.size());
    }

    @Test
    public void holderPublishesItsInputThroughTheProviderTag() {
        EmotionViewHolder holder = new EmotionViewHolder(null);
        holder.editText = new EditText(RuntimeEnvironment.getApplication());
        EmotionProvider provider = (EmotionProvider) holder.getObjectByTag("provider");
        AccessorMap accessors = provider.createAccessors(holder);
        assertSame(holder.editText, accessors.nameAccessors.get("EDIT_TEXT").get());
        assertSame(holder, accessors.typeAccessors.get(EmotionViewHolder.class).get());
        assertEquals(null, holder.getObjectsByTag("other").get(EmotionViewHolder.class));
    }

    @Test
    public void detachingTheViewDestroysThePresenter() {
        EmotionViewHolder holder = new EmotionViewHolder(null);
        holder.view = new View(RuntimeEnvironment.getApplication());
        holder.presenter = new CommentTextPresenter();
        holder.presenter.create(holder.view);
        assertTrue(holder.presenter.isCreated());
        DetachListener listener = new DetachListener(holder);
        holder.view.addOnAttachStateChangeListener(listener);
        listener.onViewDetachedFromWindow(holder.view);
        assertFalse(holder.presenter.isCreated());
    }
}
