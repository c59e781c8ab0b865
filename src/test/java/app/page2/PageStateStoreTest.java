package app.page2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class PageStateStoreTest {
    @Test
    public void hiddenStateIsStoredInvertedAndOnlyChangesAreEmitted() {
        PageStateStore store = new PageStateStore();
        TestObserver<Boolean> changes = store.observeEmpty().test();
        assertTrue(store.isLoaded());

        store.setPageState(true);
        store.setPageState(true);

        assertFalse(store.isLoaded());
        changes.assertValues(false);
    }
}
