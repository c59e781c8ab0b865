package app.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GsonHolderTest {

    @Test
    public void intentsAndVideoContextsRoundTrip() throws Exception {
        Intent intent = new Intent("open").putExtra("id", 7);
        String json = GsonHolder.GSON.toJson(intent, Intent.class);
        Intent back = GsonHolder.GSON.fromJson(json, Intent.class);
        assertEquals("open", back.getAction());
        assertEquals(7, back.getIntExtra("id", 0));

        VideoContext context = new VideoContext(new JSONObject().put("fps", 30));
        VideoContext read = GsonHolder.GSON.fromJson(GsonHolder.GSON.toJson(context), VideoContext.class);
        assertEquals(30, read.json.getInt("fps"));
    }

    @Test
    public void unreadableIntentTextGivesAnEmptyIntent() {
        Intent back = GsonHolder.GSON.fromJson("\"AAAA\"", Intent.class);
        assertNull(back.getAction());
    }
}
