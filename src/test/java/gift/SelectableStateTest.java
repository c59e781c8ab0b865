package gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectableStateTest {

    @Test
    public void settersNotifyOnlyOnARealChangeAndResetIsSilent() {
        SelectableState state = new SelectableState();
        TestObserver<SelectableState> changes = state.observable().test();
        state.setSelected(false);
        state.setSelected(true);
        state.setSelected(true);
        state.setStyle(2);
        state.setStyle(2);
        changes.assertValueCount(2);
        state.reset();
        changes.assertValueCount(2);
        assertFalse(state.mIsSelected);
        assertEquals(1, state.mStyle);
    }
}
