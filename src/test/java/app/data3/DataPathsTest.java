package app.data3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DataPathsTest {

    @Test
    public void dottedPathsWalkTreesAndMaps() {
        JsonObject tree = JsonParser.parseString("{\"user\":{\"name\":\"li\",\"age\":3,\"tags\":null}}").getAsJsonObject();
        assertEquals("li", DataPaths.resolvePath(tree, "user.name"));
        assertEquals(3, ((Number) DataPaths.resolvePath(tree, "user.age")).intValue());
        assertNull(DataPaths.resolvePath(tree, "user.tags"));
        assertNull(DataPaths.resolvePath(tree, "shop.name"));

        Map<String, Object> map = DataPaths.asMap(DataPaths.resolvePath(tree, "user"));
        assertEquals("li", map.get("name"));
        assertEquals(3, map.size());

        Map<String, Object> plain = new HashMap<>();
        plain.put("user", new HashMap<>());
        DataPaths.setPath(plain, "user.name", "wang");
        assertEquals("wang", DataPaths.resolvePath(plain, "user.name"));
    }
}
