package searchhistory;

import static org.junit.Assert.assertEquals;


import com.kwai.feature.component.searchhistory.SearchHistoryItem;

import app.gson2.GsonRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

/** Search words are kept per key with their counts in the app's search history store. */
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
}
