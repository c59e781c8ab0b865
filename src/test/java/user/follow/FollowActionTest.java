package user.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserItem;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.List;

import itemcallback.ItemCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A logged-out follow goes through login first; the server then keeps the follow, and a second tap unfollows. */
@RunWith(RobolectricTestRunner.class)
public class FollowActionTest {

    public static class PageActivity extends GifshowActivity {
    }

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void followAfterLoginThenUnfollow() throws Exception {
        QCurrentUser.me().logout();
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        User user = new User();
        user.mId = "7301";
        UserItem item = new UserItem();
        item.mUser = user;
        List<String> calls = new ArrayList<>();
        ItemCallback callback = new ItemCallback() {
            public int getPortalType(User u) { return 0; }
            public void onFollowRequest(UserItem i, User u) { calls.add("request"); }
            public void onFollowStart(UserItem i, User u) { calls.add("start"); }
            public void onProfileClick(UserItem i, User u) { }
            public boolean isBlocked(UserItem i) { return false; }
            public void onItemRemoved(UserItem i, User u, int position) { }
        };
        List<User.FollowStatus> results = new ArrayList<>();
        FollowAction action = new FollowAction(activity, item, callback, false, 5) {
            @Override
            public void onFollowSuccess(User followed) {
                results.add(followed.mFollowStatus);
            }
        };

        action.performFollow();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LLLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(List.of("request"), calls);

        QCurrentUser.me().login("42", "me", "token");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        awaitResults(results, 1);
        assertEquals(User.FollowStatus.FOLLOWING, results.get(0));
        assertEquals(List.of("request", "start"), calls);

        action.performFollow();
        awaitResults(results, 2);
        assertNull(results.get(1));
        assertNull(user.mFollowStatus);
    }

    private static void awaitResults(List<?> results, int count) throws InterruptedException {
        for (int i = 0; i < 250 && results.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }
}
