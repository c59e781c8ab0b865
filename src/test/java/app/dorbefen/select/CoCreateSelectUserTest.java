package app.dorbefen.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kuaishou.llcrm.R;
import com.kwai.component.photo.detail.slide.cocreate.CoCreateSelectUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CoCreateSelectUserTest {

    @Test
    public void confirmReturnsDeduplicatedUsersAsJson() {
        Intent intent = new Intent().putExtra("key_co_create_select_users",
                "[{\"mUser\":{\"user_id\":\"7\",\"mName\":\"Ann\"},\"roleType\":1},"
                        + "{\"mUser\":{\"user_id\":\"7\",\"mName\":\"Ann\"},\"roleType\":2},"
                        + "{\"mUser\":{\"user_id\":\"9\",\"mName\":\"Bo\"},\"roleType\":2}]")
                .putExtra("key_co_create_select_users_max_count", 5);
        Activity activity = Robolectric.buildActivity(CoCreateSelectUserActivity.class, intent).setup().get();

        activity.findViewById(R.id.co_create_select_confirm).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("[{\"userId\":\"7\",\"roleType\":1},{\"userId\":\"9\",\"roleType\":2}]",
                result.getStringExtra("key_co_create_select_users_server_data"));
        assertEquals(2, result.getIntExtra("key_co_create_select_users_result_count", 0));
        assertTrue(activity.isFinishing());
    }
}
