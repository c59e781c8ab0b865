package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.model.response.UsersResponse;

import java.util.ArrayList;
import java.util.List;

import testing.PasswordLogins;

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

    @Test
    public void fetchAnswersTheUsersOfTheUploadedAndFetchedContacts() {
        String first = PasswordLogins.login("13900000601").mUserInfo.mId;
        String second = PasswordLogins.login("13900000602").mUserInfo.mId;
        QCurrentUser.ME.logout();
        assertEquals(1, api().uploadContacts("[{\"name\":\"Ann\",\"mobile\":\"13900000601\"}]", "iv1", "{}").blockingFirst().getResult());

        UsersResponse users = api().fetchContacts("[{\"name\":\"Bo\",\"mobile\":\"13900000602\"},{\"name\":\"Cy\",\"mobile\":\"13900000699\"}]",
                "iv2", "{}", "test").blockingFirst().body();
        List<String> ids = new ArrayList<>();
        for (User user : users.users) {
            ids.add(user.mId);
        }
        assertTrue(ids.contains(first));
        assertTrue(ids.contains(second));
        assertEquals(2, ids.size());
        assertEquals(400, api().fetchContacts("[]", "", "{}", "test").blockingFirst().getResult());
    }

    @Test
    public void serviceLocatorKeepsTheApiItsFactoryMade() {
        assertSame(api(), api());
        assertNotNull(ServiceLocator.<KwaiAdService>get(823272879));
    }
}
