package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testing.AppLogin;

import app.model2.KeyModel;
import response.ActionResult;
import response.ApiResponse;
import server.ContactsServer;
import service.ServiceLocator;

import com.velbeno.gifshow.retrofit.service.KwaiAdService;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ContactsApi as the app gets it: the service locator's factory builds it on the API route's Retrofit. */
@RunWith(RobolectricTestRunner.class)
public class ContactsApiTest {

    private static ContactsApi api() {
        return ServiceLocator.get(-970427430);
    }

    @Test
    public void authorizationStatusReachesTheServerOnTheCallingThread() {
        // Marked to keep its original scheduler: the answer comes before test() returns.
        TestObserver<ApiResponse<ActionResult>> observer = api().uploadAuthorization(0).test();
        observer.assertValueCount(1);
        assertEquals(1, observer.values().get(0).getResult());
        assertEquals(0, ContactsServer.get().authorizationStatus());
    }

    @Test
    public void keyRefreshAndUploadWithoutIv() {
        KeyModel key = api().refreshContactKey(null).blockingFirst().body();
        assertNotNull(key.mKey);
        assertEquals(400, api().uploadContacts("data", "", "{}").blockingFirst().getResult());
        assertEquals(1, api().uploadContacts("data", "iv", "{}").blockingFirst().getResult());
    }

    private static List<String> fetchedIds(String contacts) {
        List<String> ids = new ArrayList<>();
        for (User user : api().fetchContacts(contacts, "iv2", "{}", "test").blockingFirst().body().users) {
            ids.add(user.mId);
        }
        return ids;
    }

    @Test
    public void fetchAnswersTheUsersOfTheContactsThatTheSessionUserUploadedAndFetched() {
        String mobile = "1391" + (System.nanoTime() % 1_000_000L);
        String first = AppLogin.newUser(mobile + "1");
        String second = AppLogin.newUser(mobile + "2");
        assertEquals(1, api().uploadContacts("[{\"name\":\"Ann\",\"mobile\":\"" + mobile + "1\"}]", "iv1", "{}").blockingFirst().getResult());

        String contacts = "[{\"name\":\"Bo\",\"mobile\":\"" + mobile + "2\"},{\"name\":\"Cy\",\"mobile\":\"" + mobile + "9\"}]";
        List<String> ids = fetchedIds(contacts);
        assertTrue(ids.contains(first));
        assertTrue(ids.contains(second));
        assertEquals(2, ids.size());
        assertEquals(400, api().fetchContacts("[]", "", "{}", "test").blockingFirst().getResult());

        QCurrentUser.ME.logout();
        AppLogin.newUser();
        assertEquals(Collections.singletonList(second), fetchedIds(contacts));
        QCurrentUser.ME.logout();
    }

    @Test
    public void serviceLocatorKeepsTheApiItsFactoryMade() {
        assertSame(api(), api());
        assertNotNull(ServiceLocator.<KwaiAdService>get(823272879));
    }
}
