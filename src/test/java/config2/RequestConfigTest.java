package config2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestConfigTest {

    @Test
    public void availableOnlyWithAnEnabledConfig() {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.hasConfig = true;
        builder.enabled = true;
        assertTrue(new RequestConfig(builder).isAvailable());
        builder.enabled = false;
        assertFalse(new RequestConfig(builder).isAvailable());
        builder.enabled = true;
        builder.hasConfig = false;
        assertFalse(new RequestConfig(builder).isAvailable());
    }
}
