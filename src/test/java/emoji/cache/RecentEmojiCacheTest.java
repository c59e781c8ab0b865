package emoji.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.model.CDNUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import model.RecentEmoji;
import testing.ImBridgeCalls;

/** Recent emojis go to the emotion preferences and come back in order; panel positions are kept per emotion. */
@RunWith(RobolectricTestRunner.class)
public class RecentEmojiCacheTest {

    @Test
    public void addedEmojisAreSavedAndANewCacheLoadsThemBack() throws Exception {
        CDNUrl url = new CDNUrl();
        url.mCdn = "cdn1";
        url.mUrl = "http://cdn1/smile.png";
        RecentEmojiCache cache = new RecentEmojiCache();
        cache.addEmoji(new RecentEmoji("[smile]", "1", Collections.singletonList(url)));
        cache.addEmoji(new RecentEmoji("[cry]", "2", Collections.<CDNUrl>emptyList()));
        cache.addEmoji(new RecentEmoji("[smile]", "1", Collections.singletonList(url)));
        cache.addEmoji(new RecentEmoji("", "3", null));

        RecentEmojiCache next = new RecentEmojiCache();
        // The load makes the map, then puts the emojis in it.
        ImBridgeCalls.waitFor(() -> next.recentEmojis != null && next.recentEmojis.size() == 2);
        // The first cache found nothing stored and loaded an empty list without an error.
        assertTrue(ShadowLog.getLogsForTag("RecentEmojiCache").isEmpty());
        assertEquals(Arrays.asList("[cry]", "[smile]"), new ArrayList<>(next.recentEmojis.keySet()));
        assertEquals("http://cdn1/smile.png", next.recentEmojis.get("[smile]").urls.get(0).mUrl);
        assertTrue(next.recentEmojis.get("[cry]").urls.isEmpty());
    }

    @Test
    public void positionIsUpdatedInPlace() {
        EmotionPositionCache positions = new EmotionPositionCache();
        assertNull(positions.getPosition("pack"));
        positions.putPosition("pack", 3, 10);
        EmotionPositionCache.EmotionPosition entry = positions.positions.get("pack");
        positions.putPosition("pack", 5, 0);
        assertEquals(5, entry.position);
        assertEquals(Integer.valueOf(5), positions.getPosition("pack").first);
    }
}
