package list.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.exceptions.CompositeException;
import page.Page;
import presenters.ExemptPresenter;

@RunWith(RobolectricTestRunner.class)
public class BasePagePresenterTest {

    static class WordPage implements Page<String> {
        final List<String> items;
        final boolean more;

        WordPage(boolean more, String... items) {
            this.items = Arrays.asList(items);
            this.more = more;
        }

        @Override
        public List<String> getItems() {
            return items;
        }

        @Override
        public boolean hasMore() {
            return more;
        }
    }

    static class WordList extends BasePagePresenter<WordPage, String> {
        final List<Object> pages = new ArrayList<>();
        final List<String> duplicates = new ArrayList<>();

        @Override
        public Observable<WordPage> createRequest() {
            Object next = pages.remove(0);
            return next instanceof Throwable ? Observable.error((Throwable) next) : Observable.just((WordPage) next);
        }

        @Override
        public void onDuplicates(WordPage page, List<String> items) {
            duplicates.addAll(items);
        }
    }

    static class ExemptWordList extends WordList implements ExemptPresenter {
    }

    static class Recorder implements DataEvent {
        final List<String> events = new ArrayList<>();

        @Override
        public void onStartLoading(boolean firstPage, boolean fromCache) {
            events.add("start " + firstPage);
        }

        @Override
        public void onFinishLoading(boolean firstPage, boolean fromCache) {
            events.add("finish " + firstPage);
        }

        @Override
        public void onDataModified(boolean reset) {
            events.add("modified " + reset);
        }

        @Override
        public void onError(boolean firstPage, Throwable error) {
            events.add("error " + firstPage + " " + error.getMessage());
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    private static void awaitLoad(BasePresenter<?, ?> list) throws InterruptedException {
        for (int i = 0; i < 500 && list.isLoading(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(list.isLoading());
    }

    @Test
    public void pagesAreLoadedAndAppendedInOrder() throws InterruptedException {
        WordList list = new WordList();
        list.pages.add(new WordPage(true, "a", "b"));
        list.pages.add(new WordPage(false, "c"));
        Recorder recorder = new Recorder();
        list.register(recorder);

        list.load();
        awaitLoad(list);
        list.loadMore();
        awaitLoad(list);
        list.loadMore();

        assertEquals(Arrays.asList("a", "b", "c"), list.getItems());
        assertFalse(list.hasMore());
        assertEquals(2, list.getPageIndex());
        assertEquals(Arrays.asList("start true", "modified true", "finish true",
                "start false", "modified false", "finish false"), recorder.events);
        assertTrue(list.stateHelper.firstLoadDone);
    }

    @Test
    public void resetReplacesTheItemsWithTheFirstPage() throws InterruptedException {
        WordList list = new WordList();
        list.pages.add(new WordPage(true, "a", "b"));
        list.pages.add(new WordPage(true, "x"));
        list.load();
        awaitLoad(list);

        list.reset();
        assertTrue(list.isFirstPage());
        awaitLoad(list);

        assertEquals(Arrays.asList("x"), list.getItems());
        assertFalse(list.isRefreshing());
    }

    @Test
    public void theFirstInnerErrorOfACompositeIsReported() throws InterruptedException {
        WordList list = new WordList();
        list.pages.add(new CompositeException(new IOException("timeout"), new IOException("reset")));
        Recorder recorder = new Recorder();
        list.register(recorder);

        list.load();
        awaitLoad(list);

        assertEquals(Arrays.asList("start true", "error true timeout"), recorder.events);
        assertTrue(list.isEmpty());
    }

    @Test
    public void exemptListsDropRepeatedItems() throws InterruptedException {
        ExemptWordList list = new ExemptWordList();
        list.pages.add(new WordPage(true, "a", "b"));
        list.pages.add(new WordPage(false, "b", "c", "c"));
        list.load();
        awaitLoad(list);
        list.loadMore();
        awaitLoad(list);

        assertEquals(Arrays.asList("a", "b", "c"), list.getItems());
        assertEquals(Arrays.asList("b", "c"), list.duplicates);
        assertEquals(Arrays.asList("c"), list.getLastResult());
    }

    @Test
    public void changesWhileDetachedAreToldOnResume() {
        WordList list = new WordList();
        Recorder recorder = new Recorder();
        list.register(recorder);

        list.onDetach();
        list.add("a");
        list.clear();
        assertTrue(recorder.events.isEmpty());
        list.onResume();

        assertEquals(Arrays.asList("modified true"), recorder.events);
    }
}
