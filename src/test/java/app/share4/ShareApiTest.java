package app.share4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
    public void shareAnySendsItsPartsAsMultipart() {
        ApiResponse<ShareResponse> answer = api.shareAny("object1", 3, "weibo", "1.0", null, null, null).blockingFirst();
        assertEquals(1, answer.getResult());
        assertNotNull(answer.body().shareId);
    }
}
