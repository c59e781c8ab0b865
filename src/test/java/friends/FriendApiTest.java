package friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import server.FriendServer;
import service.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FriendApi built by its factory through the service locator, answered by the friends server. */
@RunWith(RobolectricTestRunner.class)
public class FriendApiTest {

    @Test
    public void addThenDeleteFriendFromTab() {
        FriendApi api = ServiceLocator.get(1431607772);
        assertEquals(1, api.addToTab("4242").blockingFirst().getResult());
        assertTrue(FriendServer.get().contains("tab", "4242"));
        assertEquals(1, api.deleteFromTab("4242").blockingFirst().getResult());
        assertFalse(FriendServer.get().contains("tab", "4242"));
        // A second delete finds nobody to remove.
        assertEquals(FriendServer.ERROR_NOT_IN_LIST, api.deleteFromTab("4242").blockingFirst().getResult());
    }

    @Test
    public void addingToRemovedTabTakesUserOffTheTab() {
        FriendApi api = ServiceLocator.get(1431607772);
        api.addToTab("77").blockingFirst();
        assertEquals(1, api.addToRemovedTab("77", true).blockingFirst().getResult());
        assertFalse(FriendServer.get().contains("tab", "77"));
        assertTrue(FriendServer.get().contains("removed", "77"));
    }
}
