package app.kds.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StickItemParserTest {

    @Test
    public void aStickyHeaderItemFromJsKeepsItsModuleSpanAndHeight() {
        Map<String, Object> item = new HashMap<>();
        item.put("module", "Header");
        item.put("isSticky", true);
        item.put("spanCount", 2.0);
        item.put("height", 88.6);
        KdsListItem parsed = StickItemParser.INSTANCE.parseItem(item);
        assertEquals("Header", parsed.getModule());
        assertTrue(parsed.isSticky());
        assertEquals(2, parsed.getSpanCount());
        assertEquals(88, parsed.getHeight());
    }
}
