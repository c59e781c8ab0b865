package yoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YodaPrefsTest {

    public static class Page implements Serializable {
        public String url;
        public int version;
    }

    @Test
    public void storesStringsAndJsonObjectsInOneFile() {
        YodaPrefs.prefs = null;
        Context context = RuntimeEnvironment.getApplication();
        Page page = new Page();
        page.url = "https://m.example.test/";
        page.version = 3;
        YodaPrefs.putJson(context, "page", page);
        YodaPrefs.putJson(context, "page", null);
        Page read = YodaPrefs.getJson(context, "page", Page.class);
        assertEquals("https://m.example.test/", read.url);
        assertEquals(3, read.version);
        assertEquals(context.getSharedPreferences("yoda_hybrid_sp", 0).getString("page", null),
                YodaPrefs.getPrefs(context).getString("page", null));

        YodaPrefs.putJson(context, "broken", "{not json");
        assertNull(YodaPrefs.getJson(context, "broken", Page.class));
        YodaPrefs.prefs = null;
    }
}
