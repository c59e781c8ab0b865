package app.chat.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;
import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.im.model.ResultHolder;
import app.message.GroupResponse;
import proto.TagSyncProto.TagSyncRequest;

/** Group responses: login and data checks, the parsed body, and the error codes. */
@RunWith(RobolectricTestRunner.class)
public class GroupClientRequestTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
    }

    @Test
    public void parsesResponsesOfASignedInUser() {
        TagSyncRequest body = new TagSyncRequest();
        body.tag = "g1";
        GroupResponse ok = new GroupResponse();
        ok.setData(MessageNano.toByteArray(body));

        // a signed-out user gets 1000 whatever the server said
        assertEquals(1000, GroupClientRequest.parseResponse(ok, TagSyncRequest.class).getResultCode());

        QCurrentUser.ME.login("42", "me", "token");
        ResultHolder<TagSyncRequest> parsed = GroupClientRequest.parseResponse(ok, TagSyncRequest.class);
        assertEquals(0, parsed.getResultCode());
        assertEquals("g1", parsed.getValue().tag);

        GroupResponse failed = new GroupClientRequest("tag") { }.buildErrorResponse(new IllegalStateException("boom"));
        ResultHolder<TagSyncRequest> error = GroupClientRequest.parseResponse(failed, TagSyncRequest.class);
        assertEquals(1004, error.getResultCode());
        assertEquals("boom", error.getErrorMsg());
        assertNull(error.getValue());
        assertEquals(2001, GroupClientRequest.parseResponse(null, TagSyncRequest.class).getResultCode());
    }
}
