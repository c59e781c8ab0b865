package app.recommend;

import static org.junit.Assert.assertEquals;

import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import service.ServiceLocator;

/** The recommended-users API from the service locator, on the social HTTP client, answered by its server. */
@RunWith(RobolectricTestRunner.class)
public class RecommendUserApiTest {

    @Test
    public void usersComeByPageAndDeletedOnesAreLeftOut() {
        for (int i = 1; i <= 3; i++) {
            ApiServer.get().recommendUsers.addUser("u" + i);
        }
        RecommendUserApi api = ServiceLocator.get(-1302358859);

        RecommendUserResponseV2 first = api.searchUsers(null, 2, null).blockingFirst().body();
        assertEquals(2, first.mUsers.size());
        assertEquals("u1", first.mUsers.get(0).mUser.mId);
        assertEquals("2", first.mCursor);

        assertEquals(1, api.deleteFollowRecommend("u1", 1).blockingFirst().getResult());
        RecommendUserResponseV2 all = api.getFollowRecommend(null, 1).blockingFirst().body();
        assertEquals(2, all.mUsers.size());
        assertEquals("u2", all.mUsers.get(0).mUser.mId);
        assertEquals("no_more", all.mCursor);
    }

    @Test
    public void aDeleteWithoutUserIsRefused() {
        RecommendUserApi api = ServiceLocator.get(-1302358859);
        assertEquals("userId is missing", api.deleteRecoPortal(null, 1, null, null, 0, null).blockingFirst().getErrorMessage());
    }
}
