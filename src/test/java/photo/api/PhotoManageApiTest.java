package photo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

import response.ApiResponse;

/** Photo management through the app's Retrofit set-up: tag pinning follows unpicks, op checks follow ops. */
@RunWith(RobolectricTestRunner.class)
public class PhotoManageApiTest {

    @Test
    public void tagPinningAndPhotoOpsKeepServerState() {
        PhotoManageApi api = PluginManager.get(PhotoManageApi.class);

        assertEquals(1, api.topTag("p1", "t1").blockingFirst().getResult());
        assertEquals(1, api.untopTag("p1", "t1").blockingFirst().getResult());
        // untop of a tag that is not pinned is refused
        assertNotEquals(1, api.untopTag("p1", "t1").blockingFirst().getResult());
        assertEquals(1, api.unpickTag("p1", "t2").blockingFirst().getResult());
        assertNotEquals(1, api.topTag("p1", "t2").blockingFirst().getResult());

        ApiResponse<Object> before = api.checkPhotoOp("p9", "hide").blockingFirst();
        assertEquals(Boolean.FALSE, ((Map<?, ?>) before.body()).get("done"));
        assertEquals(1, api.setPhotoOp("u1", "p9", "hide").blockingFirst().getResult());
        assertEquals(Boolean.TRUE, ((Map<?, ?>) api.checkPhotoOp("p9", "hide").blockingFirst().body()).get("done"));

        assertEquals(1, api.setPhotoDownloadStatus(9L, 2).blockingFirst().getResult());
        assertEquals(1, api.setRecreationDisallowed(9L, true).blockingFirst().getResult());
    }
}
