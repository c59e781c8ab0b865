package debug.test;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The test-option page's fixed layout id names a layout the app ships. */
@RunWith(RobolectricTestRunner.class)
public class TestOptionPageTest {

    @Test
    public void layoutInflates() {
        int layout = new TestOptionPage.Holder().instance.getLayoutResId();
        assertNotNull(LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null));
    }
}
