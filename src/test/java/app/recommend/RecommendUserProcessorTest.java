package app.recommend;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.MapMarker;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendUserProcessorTest {

    private static MapMarker marker() {
        MapMarker marker = new MapMarker();
        marker.mUser = new User();
        return marker;
    }

    @Test
    public void laterPagesContinueNumberingAndAFirstPageRestartsIt() {
        RecommendUserProcessor processor = new RecommendUserProcessor(new RecommendUserListener() {
            @Override
            public void onPageLoaded(RecommendUserResponseV2 response, List<MapMarker> users, boolean isFirstPage, int pageIndex) {
            }

            @Override
            public void onUserAdded(MapMarker user, boolean isNewPage, int pageIndex) {
            }
        });
        List<MapMarker> first = Arrays.asList(marker(), marker());
        List<MapMarker> second = Arrays.asList(marker());
        processor.onUsersLoaded(null, first, true, 0);
        processor.onUsersLoaded(null, second, false, 1);
        assertEquals(2, second.get(0).mUser.mPosition);

        List<MapMarker> refreshed = Arrays.asList(marker());
        processor.onUsersLoaded(null, refreshed, true, 0);
        assertEquals(0, refreshed.get(0).mUser.mPosition);
    }
}
