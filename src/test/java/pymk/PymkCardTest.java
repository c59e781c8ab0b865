package pymk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.kwai.framework.model.user.User;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import card.CardConfig;
import event.UserUpdateEvent;
import userlist.UserListener;

/** PYMK cards: a follower gets the text of the card's button type; user updates reach the newest list holding the user. */
@RunWith(RobolectricTestRunner.class)
public class PymkCardTest {

    @Test
    public void statusTextFollowsButtonTypeForAFollower() {
        Context context = RuntimeEnvironment.getApplication();
        User user = new User();
        user.mFollowStatus = User.FollowStatus.FOLLOWING;
        user.mVisitorBeFollowed = true;
        CardConfig config = new CardConfig();
        config.btnType = 1;
        TextView name = new TextView(context);
        PymkCardHolder holder = new PymkCardHolder(user, config, new View(context), name, new ViewStub(context), 0);
        holder.updateStatusText();
        assertTrue(holder.hasVisitorText);
        assertEquals(context.getString(0x7f103f23), name.getText().toString());

        config.btnType = 3;
        PymkCardHolder plain = new PymkCardHolder(user, config, new View(context), name, new ViewStub(context), 0);
        plain.updateStatusText();
        assertFalse(plain.hasVisitorText);
        assertEquals(context.getString(0x7f100f9c), name.getText().toString());
    }

    @Test
    public void updatesGoToTheNewestListThatHoldsTheUser() {
        User user = new User();
        List<String> told = new ArrayList<>();
        ListenerRegistry registry = new ListenerRegistry();
        UserListener older = listener("older", user, told);
        UserListener newer = listener("newer", user, told);
        registry.listeners.add(new WeakReference<>(older));
        registry.listeners.add(new WeakReference<>(newer));
        ListenerDispatcher dispatcher = new ListenerDispatcher(registry);

        dispatcher.accept(new UserUpdateEvent(user, true));
        assertTrue(told.isEmpty());
        dispatcher.accept(new UserUpdateEvent(user, false));
        assertEquals(java.util.Arrays.asList("newer"), told);
    }

    private static UserListener listener(String name, User held, List<String> told) {
        return new UserListener() {
            @Override
            public int indexOf(User user) {
                return user == held ? 0 : -1;
            }

            @Override
            public void onUserUpdated(User user, int index) {
                told.add(name);
            }
        };
    }
}
