package app.drawable.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.kuaishou.llcrm.R;

@RunWith(RobolectricTestRunner.class)
public class DrawableResourceMapTest {

    @Test
    public void everyNameResolvesToAnImageMostlyOfThatName() {
        Map<String, Integer> ids = new HashMap<>();
        new DrawableResourceMap().putDrawableIds(ids);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.drawable.common_toast_error, (int) ids.get("common_toast_error"));
        assertEquals(R.drawable.add, (int) ids.get("common_base_mutualfollow_24"));
        int sameName = 0;
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            assertNotNull(entry.getKey(), context.getDrawable(entry.getValue()));
            if (entry.getKey().equals(context.getResources().getResourceEntryName(entry.getValue()))) {
                sameName++;
            }
        }
        assertEquals(ids.size() - 2, sameName);
    }

    @Test
    public void iconColorsKeepEntriesAlreadyInTheMap() {
        Map<Integer, Pair<Integer, Integer>> colors = new HashMap<>();
        Pair<Integer, Integer> own = new Pair<>(1, 2);
        colors.put(42, own);
        new IconColorMap().populate(colors);
        assertEquals(own, colors.get(42));
        assertEquals(new Pair<>(2131761121, 2131102004), colors.get(R.drawable.common_base_close_24));
        assertTrue(colors.size() > 200);
    }
}
