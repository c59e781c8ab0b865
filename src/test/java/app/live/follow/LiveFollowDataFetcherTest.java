package app.live.follow;

import static org.junit.Assert.assertEquals;

import com.velbeno.gifshow.detail.jalratra.SlideMediaType;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pagelist.FollowPageList;

@RunWith(RobolectricTestRunner.class)
public class LiveFollowDataFetcherTest {

    @Test
    public void liveModeLoadsAtMostThreePagesWithoutLiveItems() {
        HomeFeedResponse page = new HomeFeedResponse();
        page.mQPhotos = List.of(new QPhoto());
        page.mHasMoreLiveStream = true;
        FollowPageList pages = new FollowPageList() {
            @Override
            public boolean hasMore() {
                return true;
            }

            @Override
            public Object getLatestResponse() {
                return page;
            }
        };
        LiveFollowDataFetcher fetcher = new LiveFollowDataFetcher(pages);
        fetcher.setMediaType(SlideMediaType.LIVE);
        List<Boolean> answers = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            answers.add(fetcher.needFetchMore());
        }
        assertEquals(List.of(true, true, true, false), answers);
    }
}
