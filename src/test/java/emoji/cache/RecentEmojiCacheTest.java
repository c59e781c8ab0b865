package emoji.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.model.CDNUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.RecentEmoji;

/** Recent emojis go to the emotion preferences and come back in order; panel positions are kept per emotion. */
@RunWith(RobolectricTestRunner.class)
public class RecentEmojiCacheTest {

    @Test
    public void savedEmojisLoadBackAndAddingMovesAnEmojiToNewest() throws Exception {
        CDNUrl url = new CDNUrl();
        url.mCdn = "cdn1";
        url.mUrl = "http://cdn1/smile.png";
        RecentEmoji smile = new RecentEmoji("[smile]", "1", Collections.singletonList(url));
        RecentEmoji cry = new RecentEmoji("[cry]", "2", Collections.<CDNUrl>emptyList());
        RecentEmojiCache cache = new RecentEmojiCache();

        assertTrue(new RecentEmojiSaveTask(cache, Arrays.asList(smile, cry)).call());
        List<RecentEmoji> loaded = new RecentEmojiLoadTask(cache).call();
        assertEquals(2, loaded.size());
        assertEquals("[smile]", loaded.get(0).code);
        assertEquals("http://cdn1/smile.png", loaded.get(0).urls.get(0).mUrl);
        assertTrue(loaded.get(1).urls.isEmpty());

        new RecentEmojiListConsumer(cache).accept(loaded);
        assertEquals(Arrays.asList("[cry]", "[smile]"), new ArrayList<>(cache.recentEmojis.keySet()));
        cache.addEmoji(new RecentEmoji("[cry]", "2", null));
        cache.addEmoji(new RecentEmoji("", "3", null));
        assertEquals(Arrays.asList("[smile]", "[cry]"), new ArrayList<>(cache.recentEmojis.keySet()));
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
