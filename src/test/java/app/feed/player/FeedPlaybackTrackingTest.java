package app.feed.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.player.core.AbstractPlayer;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import id3.Singleton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Through the app's service ids: feed consumption is timed per feed id, and player info codes become play start and end callbacks. */
@RunWith(RobolectricTestRunner.class)
public class FeedPlaybackTrackingTest {

    @Test
    public void consumptionIsTrackedPerFeed() {
        BaseFeed feed = new BaseFeed();
        CommonMeta meta = new CommonMeta();
        meta.mId = "f1";
        feed.models.put(CommonMeta.class, meta);
        FeedPhotoTracker tracker = Singleton.get(FeedPhotoTracker.class);
        tracker.clear();
        tracker.onFeedUnbound(null, feed);
        assertTrue(tracker.isPlaying());
        assertEquals(1, tracker.getConsumerCount());
        tracker.onFeedBound(null, feed);
        assertFalse(tracker.isPlaying());
        assertEquals(1, tracker.getConsumerCount());
        tracker.clear();
        assertEquals(0, tracker.getConsumerCount());

        Activity plain = Robolectric.buildActivity(Activity.class).get();
        tracker.bindPhoto(plain, new QPhoto());
        assertNull(tracker.getPhotoForActivity(plain));
    }

    @Test
    public void infoCodesBecomeStartAndEnd() {
        AbstractPlayer player = new AbstractPlayer() {
            @Override public long getDuration() { return 0; }
        };
        List<String> events = new ArrayList<>();
        PlayerListenerRegistry dispatcher = Singleton.get(PlayerListenerRegistry.class);
        PlayStartListener start = () -> events.add("start");
        dispatcher.addPlayStartListener(start);
        dispatcher.addPlayStartListener(start);
        PlayEndListener end = () -> events.add("end");
        dispatcher.addPlayEndListener(end);
        dispatcher.attachPlayer(player);
        player.notifyInfo(player, 3, 0);
        player.notifyInfo(player, 701, 0);
        player.notifyInfo(player, 10101, 0);
        assertEquals(List.of("start", "end"), events);
        dispatcher.removePlayStartListener(start);
        dispatcher.removePlayEndListener(end);
        dispatcher.detachPlayer(player);
        assertTrue(player.infoListeners.isEmpty());
    }
}
