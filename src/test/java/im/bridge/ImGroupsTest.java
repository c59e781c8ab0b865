/*
 * Drives the group calls of the "im" bridge through call() as a fresh user from
 * AppLogin.newUser(), then checks each answer against the bridge's own reads and against the group
 * state that ImServer holds. The calls run in order on one group, so each later check depends on
 * the earlier changes: the rename, the nickname, the kick.
 */
package im.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.call;

import com.kwai.framework.model.user.QCurrentUser;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.group.GroupMemberListData;
import app.model.GroupInfo;
import imserver.ImServer;
import testing.AppLogin;

/**
 * A page of the "im" bridge creates a group with two users, lists its members, and manages it: name,
 * nickname, join mode, a kick, a refresh of its info; a group the server does not
 * know is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ImGroupsTest {

    @After
    public void logout() {
        // Logging out after the test means a later test's login starts with no session.
        QCurrentUser.me().logout();
    }

    @Test
    public void createListAndManageAGroup() throws Exception {
        String me = AppLogin.newUser();
        // The new group holds its creator plus the two listed users, so both member lists below
        // count 3.
        GroupMemberListData created = (GroupMemberListData) call("createPrivateGroup", "{\"userIds\":[\"3101\",\"3102\"]}");
        String groupId = created.getGroupId();
        // This JSON object is left unclosed on purpose: each call appends either "}" or more
        // fields and then "}".
        String group = "{\"groupId\":\"" + groupId + "\"";
        assertEquals(3, ((List<?>) call("fetchMemberListInfo", group + "}")).size());
        assertEquals(3, ((List<?>) call("getGroupMemberIds", group + "}")).size());

        assertEquals("ok", call("setPrivateGroupName", group + ",\"name\":\"shop fans\"}"));
        assertEquals("shop fans", ((GroupInfo) call("getGroupInfo", group + "}")).getGroupName());
        assertEquals("ok", call("setMemberNickName", group + ",\"name\":\"boss\"}"));
        // The server's state is read directly to see what a bridge call changed there; its member
        // map is keyed by group id, then by numeric user id.
        ImServer.BizState server = ImServer.getInstance().state(null);
        assertEquals("boss", server.members.get(groupId).get(Long.parseLong(me)).nickName);
        assertEquals("ok", call("modifyGroupJoinMode", group + ",\"joinMode\":2}"));
        assertEquals("ok", call("kickMember", group + ",\"userIds\":[\"3102\"]}"));
        // After 3102 is kicked, only the creator and 3101 remain, printed in the key set's order.
        assertEquals("[" + me + ", 3101]", server.members.get(groupId).keySet().toString());
        List<GroupInfo> refreshed = (List<GroupInfo>) call("batchUpdateGroupInfo", "{\"groupIds\":[\"" + groupId + "\"]}");
        // The refreshed info counts the kick: 3 members minus 1 gives 2.
        assertEquals(2, refreshed.get(0).getMemberCount());

        // Three arbitrary bytes in the app's cache directory give the upload a file that exists.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        String avatar = (String) call("uploadGroupAvatar", group + ",\"filePath\":\"" + picture.getAbsolutePath() + "\"}");
        assertEquals(avatar, ((GroupInfo) call("getGroupInfo", group + "}")).getGroupHeadUrl());
        // A path with no file behind it is answered with an "error -1" string, not an exception.
        assertTrue(String.valueOf(call("uploadGroupAvatar", group + ",\"filePath\":\"/no/such/picture.png\"}")).startsWith("error -1"));

        // A group id that the server does not know gets the server's ERR_NO_GROUP code, for both a
        // join and a kick.
        assertTrue(String.valueOf(call("joinGroup", "{\"groupId\":\"no-such-group\"}")).startsWith("error " + ImServer.ERR_NO_GROUP));
        assertTrue(String.valueOf(call("kickMember", "{\"groupId\":\"no-such-group\",\"userIds\":[\"3101\"]}"))
                .startsWith("error " + ImServer.ERR_NO_GROUP));
    }
}
