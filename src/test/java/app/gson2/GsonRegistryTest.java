package app.gson2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.framework.model.feed.BaseFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.notice.NoticeBubble;
import response.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class GsonRegistryTest {

    @Test
    public void readsModelAndRunsItsLifeCycle() {
        NoticeBubble bubble = GsonRegistry.gson.fromJson(
                "{\"noticeId\":\"n1\",\"noticeContent\":\"hi\"}", NoticeBubble.class);
        assertEquals("n1", bubble.mBubbleId);
        assertTrue(bubble.mSaveDisplayedBubble);
        assertTrue(bubble.mLogBubbleShowEvent);
        assertEquals("{\"noticeId\":\"n1\",\"noticeContent\":\"hi\"}", GsonRegistry.gson.toJson(bubble));
    }

    @Test
    public void apiResponseRoundTripKeepsResultMessageAndBody() {
        java.lang.reflect.Type type = new TypeToken<ApiResponse<NoticeBubble>>() {}.getType();
        ApiResponse<NoticeBubble> response = GsonRegistry.gson.fromJson(
                "{\"result\":2,\"error_msg\":\"busy\",\"noticeId\":\"n2\"}", type);
        assertEquals(2, response.getResult());
        assertEquals("busy", response.getErrorMessage());
        assertEquals("n2", response.body().mBubbleId);

        ApiResponse<NoticeBubble> again = GsonRegistry.gson.fromJson(GsonRegistry.gson.toJson(response, type), type);
        assertEquals(2, again.getResult());
        assertEquals("busy", again.getErrorMessage());
        assertEquals("n2", again.body().mBubbleId);
    }

    @Test
    public void feedRoundTripKeepsModelsExtrasAndFeedClass() {
        LiveStreamFeed feed = new LiveStreamFeed();
        NoticeBubble bubble = new NoticeBubble();
        bubble.mBubbleId = "b";
        feed.models.put(NoticeBubble.class, bubble);
        feed.extras.put("page", "home");

        BaseFeed read = GsonRegistry.gson.fromJson(GsonRegistry.gson.toJson(feed), LiveStreamFeed.class);
        assertTrue(read instanceof LiveStreamFeed);
        assertEquals("b", read.getModel(NoticeBubble.class).mBubbleId);
        assertEquals("home", read.getExtra("page"));
    }

    @Test
    public void stringObjectMapKeepsWholeNumbersAsLong() {
        Map<String, Object> map = GsonRegistry.gson.fromJson("{\"a\":3,\"b\":1.5,\"c\":null}",
                new StringObjectMapToken().getType());
        assertEquals(3L, map.get("a"));
        assertEquals(1.5, map.get("b"));
        assertNull(map.get("c"));
    }

    static class Point {
        int x;
    }

    @Test
    public void adapterRegisteredAfterCreationWinsOverReflection() {
        GsonRegistry.registerTypeAdapter(Point.class,
                (JsonSerializer<Point>) (src, t, ctx) -> new JsonPrimitive("point"));
        assertEquals("\"point\"", GsonRegistry.gson.toJson(new Point()));
        assertEquals("{\"x\":0}", GsonRegistry.stagGson.toJson(new Point()));
    }
}
