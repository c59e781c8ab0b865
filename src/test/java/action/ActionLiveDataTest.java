package action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionLiveDataTest {

    enum Counter implements TypedAction<Integer> { INCREMENT }

    @Test
    public void onlyRegisteredActionsMayPostAndEachPostIsLogged() {
        ActionLiveData<Integer> data = new ActionLiveData<>(target -> { });
        try {
            data.postUpdate(Counter.INCREMENT, 1);
            fail("an unregistered action must be refused");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains(Counter.class.getName()));
        }
        data.registeredActions.add(Counter.INCREMENT);
        data.postUpdate(Counter.INCREMENT, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(2), data.getValue());
        assertEquals("postUpdate@Counter.INCREMENT", data.postLog.get(1));
        assertEquals(2, data.postLog.size());
    }
}
