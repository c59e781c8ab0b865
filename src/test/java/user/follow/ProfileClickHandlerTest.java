package user.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserItem;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.List;

import itemcallback.ItemCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A tap on a user row is reported, tags the row with the follow refer data and opens the user's card. */
@RunWith(RobolectricTestRunner.class)
public class ProfileClickHandlerTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void tapReportsTagsRowAndShowsCard() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        User user = new User();
        user.mId = "5150";
        user.mName = "Ann";
        user.mFollowActionReasonTextId = "r7";
        UserItem item = new UserItem();
        item.mUser = user;
        List<String> calls = new ArrayList<>();
        ItemCallback callback = new ItemCallback() {
            public int getPortalType(User u) { return 0; }
            public void onFollowRequest(UserItem i, User u) { }
            public void onFollowStart(UserItem i, User u) { }
            public void onProfileClick(UserItem i, User u) { calls.add("click " + u.mId); }
            public boolean isBlocked(UserItem i) { return false; }
            public void onItemRemoved(UserItem i, User u, int position) { }
        };
        View row = new View(activity);

        new ProfileClickHandler(activity, row, item, callback).handleClick();

        assertEquals(List.of("click 5150"), calls);
        assertEquals("r7", row.getTag(R.id.tag_pymk_follow_text_refer));
        assertEquals("1", row.getTag(R.id.tag_pymk_portal_refer));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
