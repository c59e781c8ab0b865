package app.share4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;
import service.ServiceLocator;
import sharedata.ShareResponse;

/** The share API from the service locator (its factory), answered by the share server. */
@RunWith(RobolectricTestRunner.class)
public class ShareApiTest {

    private final ShareApi api = ServiceLocator.get(1794286572);

    @Test
    public void eachShareGetsItsOwnIdAndSharedPhotosAreSimilar() {
        String first = api.sharePhoto("photoA", null, "wechat", null, null).blockingFirst().body().shareId;
        String second = api.sharePhoto("photoB", null, "qq", null, null).blockingFirst().body().shareId;
        assertNotEquals(first, second);
        assertTrue(api.getSimilarPhotos("photoA").blockingFirst().body().photoIds.contains("photoB"));
        assertTrue(!api.getSimilarPhotos("photoA").blockingFirst().body().photoIds.contains("photoA"));
    }

    @Test
    public void shareAnySendsItsPartsAsMultipart() {
        ApiResponse<ShareResponse> answer = api.shareAny("object1", 3, "weibo", "1.0", null, null, null).blockingFirst();
        assertEquals(1, answer.getResult());
        assertNotNull(answer.body().shareId);
    }

    @Test
    public void aShareWithoutPhotoIsRefused() {
        ApiResponse<ShareResponse> answer = api.sharePhoto(null, null, "wechat", null, null).blockingFirst();
        assertNotEquals(1, answer.getResult());
        assertEquals("photoId is missing", answer.getErrorMessage());
        assertEquals("photoId is missing", api.sharePhoto("", null, "wechat", null, null).blockingFirst().getErrorMessage());
    }
}
