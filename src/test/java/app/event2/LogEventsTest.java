package app.event2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

@RunWith(RobolectricTestRunner.class)
public class LogEventsTest {

    @Test
    public void contextEventCarriesNetworkVisitorAppAndStickItemsInOrder() {
        JsonObject json = new Gson().toJsonTree(ContextEvent.COMPANION.create()).getAsJsonObject();
        assertEquals("context", json.get("type").getAsString());
        JsonArray data = json.getAsJsonArray("data");
        assertEquals(4, data.size());
        assertEquals("network", data.get(0).getAsJsonObject().get("subtype").getAsString());
        assertEquals("visitor", data.get(1).getAsJsonObject().get("subtype").getAsString());
        JsonObject app = data.get(2).getAsJsonObject();
        assertEquals("LLCRM", app.get("kpn").getAsString());
        assertEquals(0, app.get("child_lock").getAsInt());
        assertEquals("stick", data.get(3).getAsJsonObject().get("subtype").getAsString());
    }

    @Test
    public void photoParamsAndExpTagsAreTrimmedAsTheServerReadsThem() {
        assertEquals("", PhotoEvent.EMPTY.getParamsJson());
        assertEquals("", new PhotoEvent(Collections.emptyMap()).getParamsJson());
        PhotoEvent photo = new PhotoEvent(Collections.singletonMap("pid", 7));
        assertEquals("{\"pid\":7}", photo.getParamsJson());
        photo.markCurrent();
        assertSame(photo, PhotoEvent.current);

        assertEquals("c", new RealShowEvent(1L, "a_b_c", 3L).expTag);
        assertEquals("", new RealShowEvent(1L, null, 3L).expTag);
    }
}
