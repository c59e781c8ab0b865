/*
 * Drives group calls through the bridge helper and polls the local rows until they catch up. The
 * first test creates a private group, waits until getAllGroupList shows it, exits the group and
 * waits until the list is empty. The second test goes through GroupManager directly: it sets a
 * member's silence deadline and then reads the member back. Each test logs a new user in, and the
 * user is logged out afterwards.
 */
package app.group;

import static org.junit.Assert.assertEquals;
import static testing.ImBridgeCalls.call;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;

import app.chat.db.SuccessCallback;
import app.chat.db.ValueCallback2;
import app.model.GroupMember;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppLogin;

/** A page lists the user's groups from the local rows: a group it made is listed, and one it left is not. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
    }

    @Test
    public void aPageListsTheGroupItMadeUntilItLeavesIt() throws Exception {
        AppLogin.newUser();
        // The create call answers with the member list data, which carries the new group's id.
        String groupId = ((GroupMemberListData) call("createPrivateGroup", "{\"userIds\":[\"4235\"]}")).getGroupId();
        // The group's local row is written after the page has its answer.
        AtomicReference<List<?>> groups = new AtomicReference<>();
        // Keeps the latest list it read, so the assertions after the wait see the same answer that
        // ended it.
        waitFor(() -> {
            groups.set((List<?>) calling("getAllGroupList"));
            return groups.get().size() == 1;
        });
        assertEquals(1, groups.get().size());
        assertEquals(groupId, ((GroupDetail) groups.get().get(0)).getGroupInfo().getGroupId());

        // An exit the server accepts is answered with the text "ok".
        assertEquals("ok", call("exitGroup", "{\"groupId\":\"" + groupId + "\"}"));
        waitFor(() -> ((List<?>) calling("getAllGroupList")).isEmpty());
        assertEquals(0, ((List<?>) call("getAllGroupList", "{}")).size());
    }

    /** An owner silences a member of the group until a deadline: the server holds the deadline that a member look-up reads back. */
    @Test
    public void aSilencedMembersDeadlineIsKeptByTheServer() throws Exception {
        AppLogin.newUser();
        String groupId = ((GroupMemberListData) call("createPrivateGroup", "{\"userIds\":[\"4236\"]}")).getGroupId();
        // One hour ahead of now in milliseconds, so the deadline lies in the future.
        long deadline = System.currentTimeMillis() + 3_600_000L;
        AtomicReference<Object> answer = new AtomicReference<>();
        GroupManager.getInstance(null).updateGroupSetting(true, "4236", groupId, deadline, new SuccessCallback() {
            @Override
            public void onSuccess() {
                answer.set("ok");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                answer.set("error " + errorCode);
            }
        });
        // The callback may run on another thread, so the answer is held in an AtomicReference and
        // polled.
        waitFor(() -> answer.get() != null);
        assertEquals("ok", answer.get());
        // Cleared so that the second wait ends on the member look-up's answer rather than the
        // first one's.
        answer.set(null);
        GroupManager.getInstance(null).getGroupMember(groupId, "4236", new ValueCallback2<GroupMember>() {
            @Override
            public void onValue(GroupMember member) {
                answer.set(member.getSilenceDeadline());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                answer.set("error " + errorCode);
            }
        });
        waitFor(() -> answer.get() != null);
        // The long is boxed for the comparison, so the look-up must return the same value as a
        // Long.
        assertEquals(deadline, answer.get());
    }

    /**
     * Turns the checked InterruptedException into an unchecked one so the waitFor conditions can
     * call the bridge.
     */
    private static Object calling(String method) {
        try {
            return call(method, "{}");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
