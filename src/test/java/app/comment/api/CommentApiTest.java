package app.comment.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.velbeno.gifshow.model.response.CommentResponse;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;

/** The comment API looked up as the comment page list looks it up, answered by the comment server. */
@RunWith(RobolectricTestRunner.class)
public class CommentApiTest {

    @Test
    public void addedCommentIsListedAndCanBeLikedOnce() {
        String photo = "photo-" + System.nanoTime();
        CommentApi api = CommentApiProvider.getCommentApi();
        String id = api.addComment(photo, "u1", null, "nice", null, null, null, null, null, null, false, null, null,
                null, null, Collections.emptyMap(), false, null).blockingFirst().body().mCommentId;
        CommentResponse page = CommentApiProvider.fetchCommentList(photo, "u1", "desc", null, "20", 1, false, null,
                null, null, null, 0, 0).blockingFirst().body();
        assertEquals(1, page.getItems().size());
        assertEquals(false, page.hasMore());
        assertEquals(1, api.likeCommentSimple("u2", id, photo, null, null).blockingFirst().getResult());
        ApiResponse<?> again = api.likeCommentSimple("u2", id, photo, null, null).blockingFirst();
        assertNotEquals(1, again.getResult());
    }

    @Test
    public void repliesNeedAKnownCommentPicturesAreKeptAndOnlyTheAuthorDeletes() {
        String photo = "photo-" + System.nanoTime();
        CommentApi api = CommentApiProvider.getCommentApi();
        java.util.List<String> tokens = api.uploadPictures(1).blockingFirst().body().mTokens;
        String id = api.addComment(photo, "u1", null, "look", null, null, null, null, null, null, false, null,
                tokens.get(0), null, null, Collections.emptyMap(), false, null).blockingFirst().body().mCommentId;
        ApiResponse<?> toUnknown = api.addComment(photo, "u2", null, "re", "u1", "999999", null, null, null, null, false,
                null, null, null, null, Collections.emptyMap(), false, null).blockingFirst();
        assertNotEquals(1, toUnknown.getResult());

        CommentResponse page = CommentApiProvider.fetchCommentList(photo, "u1", "desc", null, "20", 1, false, null,
                null, null, null, 0, 0).blockingFirst().body();
        assertEquals(1, page.getItems().size());
        assertEquals(tokens.get(0), page.getItems().get(0).attachmentList.get(0).getId());

        assertNotEquals(1, api.deleteComment(id, photo, "u2", null, null, null, null).blockingFirst().getResult());
        assertEquals(1, api.deleteComment(id, photo, "u1", null, null, null, null).blockingFirst().getResult());
    }
}
