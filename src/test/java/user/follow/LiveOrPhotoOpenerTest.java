package user.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.live.overlay.LiveRoomController;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.feature.api.live.base.model.LiveAudienceParam;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

@RunWith(RobolectricTestRunner.class)
public class LiveOrPhotoOpenerTest {
    public static class PageFragment extends BaseFragment {
        @Override
        public int getPage() {
            return 7;
        }
    }

    @After
    public void tearDown() throws Exception {
        java.lang.reflect.Field plugins = PluginManager.class.getDeclaredField("PLUGINS");
        plugins.setAccessible(true);
        ((java.util.Map<?, ?>) plugins.get(null)).remove(-1492894991);
    }

    @Test
    public void openLiveStartsTheLiveRoomWithTheRowsFeedAndPosition() {
        List<Object[]> calls = new ArrayList<>();
        LiveRoomController live = (LiveRoomController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LiveRoomController.class}, (proxy, method, args) -> {
                    calls.add(new Object[] {method.getName(), args});
                    return "mapSource".equals(method.getName()) ? ((Integer) args[0]) * 10 : null;
                });
        PluginManager.register(-1492894991, live);
        LiveStreamFeed feed = new LiveStreamFeed();
        QPhoto photo = new QPhoto();
        photo.mEntity = feed;

        new LiveOrPhotoOpener(feed, new PageFragment(), null, null, 3).openLive(null, photo);

        assertEquals("mapSource", calls.get(0)[0]);
        Object[] start = calls.get(1);
        assertEquals("startLiveForResult", start[0]);
        LiveAudienceParam param = (LiveAudienceParam) ((Object[]) start[1])[1];
        assertSame(feed, param.mPhoto);
        assertEquals(3, param.mIndexInAdapter);
        assertEquals(70, param.mLiveSourceType);
        assertEquals("", param.mLiveStreamId);
        assertTrue(param.mStartActivityTime > 0);
        assertEquals(1025, ((Object[]) start[1])[2]);
    }
}
