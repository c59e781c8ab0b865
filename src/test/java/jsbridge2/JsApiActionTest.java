package jsbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tid.TidStore;

@RunWith(RobolectricTestRunner.class)
public class JsApiActionTest {

    @Test
    public void tidActionStoresOnlyACompleteKeyAndValue() {
        JsApiAction action = new JsApiAction("setTid");
        action.args = new String[] {"tid", "device", "t-1"};
        JsApiAction.applyTidAction(action);
        action.args = new String[] {"tid", "other", ""};
        JsApiAction.applyTidAction(action);
        TidStore store = TidStore.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("t-1", store.preferences.getString("device", null));
        assertNull(store.preferences.getString("other", null));
    }
}
