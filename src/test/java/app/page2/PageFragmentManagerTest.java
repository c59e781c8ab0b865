package app.page2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import list.paging.BasePresenter;
import list.paging.PagedList;
import loader.MapHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A refresh reloads the first page, and a registered refresh view hears its start and end. */
@RunWith(RobolectricTestRunner.class)
public class PageFragmentManagerTest {

    static class OnePageList extends BasePresenter<String, String> {
        @Override
        public Observable<String> createRequest() {
            return Observable.just("a");
        }

        @Override
        public boolean hasMorePages(String page) {
            return false;
        }

        @Override
        public void appendPage(String page, List<String> items) {
            items.add(page);
        }
    }

    static class ListFragment extends RecyclerFragment<String> {
        @Override
        public RecyclerView.Adapter onCreateAdapter() {
            return null;
        }

        @Override
        public PagedList<?, String> onCreatePageList() {
            return null;
        }
    }

    @Test
    public void refreshTellsRefreshViews() throws Exception {
        OnePageList list = new OnePageList();
        PageFragmentManager manager = new PageFragmentManager(new ListFragment(), list);
        List<String> heard = new ArrayList<>();
        manager.addCallback(new MapHostView() {
            @Override
            public void onRefreshStart() {
                heard.add("start");
            }

            @Override
            public void onRefreshFinish() {
                heard.add("finish");
            }

            @Override
            public void onRefreshError(Throwable error) {
                heard.add("error");
            }
        });

        assertTrue(manager.refresh(false));
        // the first page loads in the background and is delivered on the main thread
        for (int i = 0; i < 200 && heard.size() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(List.of("start", "finish"), heard);
        assertEquals(List.of("a"), list.getItems());
    }
}
