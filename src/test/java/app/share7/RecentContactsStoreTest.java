package app.share7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recent share contacts are kept per signed-in user, newest first, in ten slots. */
@RunWith(RobolectricTestRunner.class)
public class RecentContactsStoreTest {

    private static User user(String id) {
        User user = new User();
        user.mId = id;
        return user;
    }

    @Test
    public void newestFirstPerUser() {
        QCurrentUser.me().login("77", "me", "token");
        try {
            RecentContactsStore.saveRecentContacts(new User[]{user("1"), user("2")});
            RecentContactsStore.saveRecentContacts(new User[]{user("3")});

            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("last_contacts_77", 0);
            assertTrue(prefs.getString("contact_0", "").contains("\"3\""));
            assertTrue(prefs.getString("contact_1", "").contains("\"1\""));
            assertTrue(prefs.getString("contact_2", "").contains("\"2\""));
            assertNull(prefs.getString("contact_3", null));
            assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("last_contacts_78", 0).getAll().size());

            // a contact shared again moves to the front once
            RecentContactsStore.saveRecentContacts(new User[]{user("2")});
            assertTrue(prefs.getString("contact_0", "").contains("\"2\""));
            assertTrue(prefs.getString("contact_2", "").contains("\"1\""));
            assertNull(prefs.getString("contact_3", null));
        } finally {
            QCurrentUser.me().logout();
        }
    }
}
