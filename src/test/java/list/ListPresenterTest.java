package list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ListPresenterTest {

    static class WordListPresenter extends ListPresenter<Object, String> {
        WordListPresenter(LifecycleOwner owner) {
            super(owner);
        }
    }

    @Test
    public void unbindingResetsTheListState() {
        WordListPresenter presenter = new WordListPresenter(() -> null);
        ListState<String> state = (ListState<String>) presenter.state;
        state.data = "words";
        state.selectedIndex = 2;
        state.pendingItems = Collections.singletonList("a");

        presenter.bind();
        assertTrue(presenter.bound);
        presenter.unbind();

        assertNull(state.data);
        assertNull(state.pendingItems);
        assertEquals(-1, state.selectedIndex);
    }
}
