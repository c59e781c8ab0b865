package stat.detail;

import static org.junit.Assert.assertEquals;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.metrics2.IntervalTracker;
import search.SearchParams;

/** Viewing durations of a photo are computed from the detail page's time spans into the leave event. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailStatCollectorTest {

    private static void span(IntervalTracker tracker, long start, long end) {
        tracker.startAt(start);
        tracker.stopAt(end);
    }

    @Test
    public void commentPauseLeavesOutBackgroundAndProfileTime() {
        PhotoDetailLoggerFieldProvider provider = new PhotoDetailLoggerFieldProvider();
        span(provider.playerOutOfSightByScrollTTS, 0, 100);
        span(provider.playerOutOfSightByScrollTTS, 200, 300);
        span(provider.pageBackgroundTTS, 50, 120);
        span(provider.enterProfileFragmentTTS, 250, 260);
        span(provider.playerPauseTSS, 0, 400);
        span(provider.playerActualPlayingTSS, 400, 1000);
        span(provider.landScapeTss, 900, 1200);
        SearchParams params = new SearchParams();
        params.mSearchSessionId = "s1";
        QPhoto photo = new QPhoto();
        photo.mEntity = new VideoFeed();
        photo.mEntity.extras.put("SEARCH_PARAMS", params);
        ClientStat.VideoStatEvent event = new ClientStat.VideoStatEvent();
        event.playedDuration = 30000;
        event.followPlayedDuration = 12000;

        new PhotoDetailStatCollector(photo, provider).fill(event);

        // out of sight [0,100] and [200,300] minus background [50,120] and profile [250,260]
        assertEquals(140, event.commentPauseDuration);
        assertEquals(260, event.otherPauseDuration);
        assertEquals(100, event.fullscreenDuration);
        assertEquals(18000, event.detailPlayedDuration);
        assertEquals("s1", event.searchSessionId);
        assertEquals("{\"mSearchSessionId\":\"s1\"}", event.photoSearchParams);
    }
}
