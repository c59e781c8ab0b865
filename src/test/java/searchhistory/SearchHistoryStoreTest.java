package searchhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;
import com.kwai.feature.component.searchhistory.SearchLayout;

import app.gson2.GsonRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

/** Search words are kept per key with their counts; the search box shows its history and saves what is searched. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryStoreTest {

    private static List<SearchHistoryItem> history(SearchHistoryStore store, String key) {
        String json = store.store.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return GsonRegistry.gson.fromJson(json, new SearchHistoryTypeToken(store).getType());
    }

    @Test
    public void repeatedWordIsCountedOnceAndKeysAreSeparate() {
        SearchHistoryStore store = ServiceLocator.get(1253927577);
        new SaveSearchWordTask(store, "goods", "shoes").run();
        new SaveSearchWordTask(store, "goods", "hats").run();
        new SaveSearchWordTask(store, "goods", "shoes").run();
        new SaveSearchWordTask(store, "goods", "").run();
        new SaveSearchWordTask(store, "tube", "shoes").run();

        List<SearchHistoryItem> goods = history(store, "goods");
        assertEquals(2, goods.size());
        SearchHistoryItem shoes = "shoes".equals(goods.get(0).mSearchWord) ? goods.get(0) : goods.get(1);
        assertEquals(1, shoes.mSearchCount);
        assertEquals(1, history(store, "tube").size());
        assertEquals(9, store.getMaxCount("tube"));
        assertEquals(50, store.getMaxCount("goods"));
    }

    @Test
    public void searchBoxShowsHistoryOnFocusAndSavesTheSearchedWord() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchLayout layout = new SearchLayout(activity);
        activity.setContentView(layout);
        List<String> searched = new ArrayList<>();
        layout.mSearchWordListener = searched::add;
        layout.mHistoryKey = "box";

        layout.mEditText.requestFocus();
        assertTrue(layout.mHasFocus);
        assertEquals(View.VISIBLE, layout.mHistoryPanel.getVisibility());
        layout.mShowHistoryView.performClick();
        assertEquals(View.VISIBLE, layout.mHistoryListView.getVisibility());
        layout.mHideHistoryView.performClick();
        assertEquals(View.GONE, layout.mHistoryListView.getVisibility());

        layout.mEditText.setText(" lamp ");
        layout.mEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("lamp"), searched);
        assertEquals(View.GONE, layout.mHistoryPanel.getVisibility());
        assertEquals(View.VISIBLE, layout.mResultView.getVisibility());

        SearchHistoryStore store = ServiceLocator.get(1253927577);
        for (int i = 0; i < 100 && history(store, "box").isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals("lamp", history(store, "box").get(0).mSearchWord);
    }
}
