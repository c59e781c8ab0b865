package asset.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetJsonCacheTest {

    @Test
    public void blankNamesAndMissingFilesReadAsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        AssetJsonCache cache = AssetJsonCache.getInstance();
        assertEquals("", cache.readJson(context, "  "));
        assertFalse(cache.cache.containsKey("  "));
        assertEquals("", cache.readJson(context, "no_such_config"));
        assertEquals("", cache.cache.get("no_such_config"));
    }
}
