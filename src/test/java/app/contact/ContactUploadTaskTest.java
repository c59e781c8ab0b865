package app.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.permission.ContactPermissionHolder;
import com.velbeno.gifshow.permission.ContactPermissionHolder$1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import prefs.PreferenceHolder;

/** The task run at the end of the contact permission flow. */
@RunWith(RobolectricTestRunner.class)
public class ContactUploadTaskTest {

    @Before
    public void clearPreferences() {
        PreferenceHolder.PREFERENCES.edit().clear().commit();
    }

    @After
    public void logout() {
        QCurrentUser.ME.logout();
    }

    private static ContactPermissionHolder runTask(int state) {
        ContactPermissionHolder holder = new ContactPermissionHolder();
        holder.permissionState = state;
        new ContactUploadTask(new ContactPermissionHolder$1(holder)).run();
        return holder;
    }

    @Test
    public void grantedUserIsStoredOnceAndTheViewedFlagReset() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        app.getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString("contactAuthOptimize", "true").commit();
        QCurrentUser.ME.login("42", "name", "token");
        for (int i = 0; i < 2; i++) {
            PreferenceHolder.PREFERENCES.edit().putBoolean("has_view_setting", true).commit();
            assertEquals(1, runTask(0).permissionState);
        }
        assertEquals("[\"42\"]", PreferenceHolder.PREFERENCES.getString("AuthorizeContactUserList", null));
        assertFalse(PreferenceHolder.PREFERENCES.getBoolean("has_view_setting", true));
    }

    @Test
    public void storedListKeepsTheFiveNewestDistinctUsers() {
        PreferenceHolder.PREFERENCES.edit()
                .putString("AuthorizeContactUserList", "[\"1\",\"2\",\"2\",\"3\",\"4\",\"5\"]").commit();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        app.getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString("contactAuthOptimize", "true").commit();
        PreferenceHolder.PREFERENCES.edit().putBoolean("has_view_setting", true).commit();
        QCurrentUser.ME.login("6", "name", "token");
        runTask(0);
        assertEquals("[\"2\",\"3\",\"4\",\"5\",\"6\"]",
                PreferenceHolder.PREFERENCES.getString("AuthorizeContactUserList", null));
    }

    @Test
    public void withoutPermissionDeniedStateStaysAndOthersReset() {
        assertEquals(2, runTask(2).permissionState);
        assertEquals(0, runTask(1).permissionState);
    }
}
