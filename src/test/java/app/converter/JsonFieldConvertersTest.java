package app.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import model.FeedItem;

@RunWith(RobolectricTestRunner.class)
public class JsonFieldConvertersTest {

    @Test
    public void stringMapRoundTripsThroughItsDatabaseValue() {
        StringMapConverter converter = new StringMapConverter();
        Map<String, String> map = new HashMap<>();
        map.put("source", "profile");
        map.put("tab", "2");
        assertEquals(map, converter.convertToEntityProperty(converter.convertToDatabaseValue(map)));
    }

    @Test
    public void emptyColumnReadsBackAsNullAndNullWritesNull() {
        assertNull(new ProfilePageInfoConverter().convertToEntityProperty(""));
        assertNull(new SettingsConverter().convertToDatabaseValue(null));
        assertNull(new StringListConverter().convertToEntityProperty(null));
    }

    @Test
    public void feedListKeepsItsItemsAndOrder() {
        ModelListConverter converter = new ModelListConverter();
        List<FeedItem> items = converter.convertToEntityProperty("[{},{},{}]");
        assertEquals(3, items.size());
        assertNotNull(items.get(2));
        assertEquals("[{},{},{}]", converter.convertToDatabaseValue(items));
        assertEquals(Arrays.asList("a", "b"), new StringListConverter().convertToEntityProperty(
                new StringListConverter().convertToDatabaseValue(Arrays.asList("a", "b"))));
    }
}
