package app.post.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.bridge.BridgeCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bridgeapi.MockFeedParams;
import bridgeapi.PostBridgeModule;

/** The mock feed share of the posting bridge asks the mock feed plugin the app registers; with no works being posted it answers an error. */
@RunWith(RobolectricTestRunner.class)
public class MockFeedShareTest {

    @Test
    public void shareWithoutWorksBeingPostedAnswersPhotoMaybeDeleted() {
        BridgeCenter.runRegisterRunnable();
        PostBridgeModule module = BridgeCenter.getModule(PostBridgeModule.class);
        Robolectric.buildActivity(PostBridgeModuleTest.PageActivity.class).setup();
        PostBridgeModuleTest.Answer<java.io.Serializable> answer = new PostBridgeModuleTest.Answer<>();

        module.mockFeedShare(new MockFeedParams(), answer);

        assertEquals(Integer.valueOf(-1), answer.errorCode);
        assertEquals("photo maybe deleted", answer.errorMessage);
        assertTrue(answer.successes.isEmpty());
    }
}
