package profile.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.kwai.framework.model.user.User;
import com.kwai.library.slide.base.pagelist.ProfileFeedPageList;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.datasource.BaseDataSource;
import app.datasource.PageCallback;
import app.datasource.ProfileFeedManager;
import config2.StateFlags;
import controller.FeedPageController;
import server.ApiServer;

/** The profile feed opens at the viewed photo, pages forward, then reads the older photos before it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFeedPagingTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> ids(List<QPhoto> photos) {
        List<String> ids = new ArrayList<>();
        for (QPhoto photo : photos) {
            ids.add(photo.getPhotoId());
        }
        return ids;
    }

    @Test
    public void managerShowsTheProfileFeedAroundThePhoto() throws InterruptedException {
        for (int i = 1; i <= 5; i++) {
            JsonObject photo = new JsonObject();
            photo.addProperty("mPhotoId", "pp" + i);
            ApiServer.get().profileFeeds.publish("pu1", photo);
        }
        List<Object[]> replaced = new ArrayList<>();
        FeedPageController pager = new FeedPageController() {
            public void registerDataSetObserver(DataSetObserver observer) { }
            public void registerCallback(PageCallback callback) { }
            public boolean isLastPage() { return false; }
            public QPhoto getCurrentPhoto() { return null; }
            public void replaceFeed(BaseDataSource<?, QPhoto> source, QPhoto selected, int type, int position, boolean update) {
                replaced.add(new Object[] {source, selected});
            }
        };
        StateFlags policy = new StateFlags();
        policy.active = true;
        policy.closed = true;
        ProfileFeedManager manager = new ProfileFeedManager(new ProfileDataSource(new ProfileFeedPageList()), pager, policy);
        OptProfileDataSource profile = (OptProfileDataSource) manager.profileDataSource;
        User user = new User();
        user.mId = "pu1";
        QPhoto viewed = new QPhoto();
        viewed.mPhotoId = "pp3";
        profile.setUser(user);
        profile.updatePhoto(viewed, false);
        manager.currentDataSource = profile;
        manager.selectedPhoto = viewed;

        assertTrue(manager.isItemLoaded(1));
        await(() -> !replaced.isEmpty());
        assertEquals(java.util.Arrays.asList("pp3", "pp4", "pp5"), ids(profile.getItems()));
        assertSame(profile, replaced.get(0)[0]);
        assertTrue(profile.isRequestPending());

        manager.onReset();
        await(() -> profile.size() == 5);
        assertEquals(java.util.Arrays.asList("pp1", "pp2", "pp3", "pp4", "pp5"), ids(profile.getItems()));
        assertEquals(5, profile.getPageList().getCachedPhotos("pu1").size());
    }
}
