package app.recycler2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.provider.holder.ProviderKey;
import viewholder.ViewHolderFactory;

@RunWith(RobolectricTestRunner.class)
public class PresenterAdapterTest {

    private final ViewHolderFactory<ProviderKey> factory = new ViewHolderFactory<ProviderKey>() {
        @Override
        public int getViewType(ProviderKey item) {
            return item.type;
        }

        @Override
        public View createView(ViewGroup parent, int viewType) {
            return new FrameLayout(parent.getContext());
        }
    };

    private final PresenterAdapter<PresenterViewHolder> adapter =
            new PresenterAdapter<>(factory, (view, viewType) -> new PresenterViewHolder(view, new PresenterV2()));

    @Test
    public void holdersBindTheirItemAndPresentersAreDestroyedOnDetach() {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        ProviderKey item = new ProviderKey("a", 7);
        adapter.items.add(item);
        assertEquals(7, adapter.getItemViewType(0));

        PresenterViewHolder first = adapter.onCreateViewHolder(parent, 7);
        PresenterViewHolder second = adapter.onCreateViewHolder(parent, 7);
        assertTrue(first.presenter.isCreated());
        adapter.onBindViewHolder(first, 0);
        assertTrue(first.presenter.isBound());
        assertSame(item, first.presenter.getCallerContext()[0]);
        assertEquals(2, adapter.presenters.size());

        adapter.onDetachedFromRecyclerView(parent);
        assertFalse(first.presenter.isCreated());
        assertFalse(second.presenter.isCreated());
        assertTrue(adapter.presenters.isEmpty());
    }
}
