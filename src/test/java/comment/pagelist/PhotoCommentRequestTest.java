package comment.pagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.comment.api.CommentApi;
import app.comment.api.CommentApiProvider;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.CommentResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoCommentRequestTest {

    @Test
    public void loadsThePhotosCommentsNumberedOnceEach() {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "photo-" + System.nanoTime();
        CommentApi api = CommentApiProvider.getCommentApi();
        for (String text : new String[] {"first", "second"}) {
            api.addComment(photo.mPhotoId, "u1", null, text, null, null, null, null, null, null, false, null, null,
                    null, null, Collections.emptyMap(), false, null).blockingFirst();
        }
        PhotoCommentRequest request = new PhotoCommentRequest(photo, false, 0);
        CommentResponse page = request.createRequest().blockingFirst();
        List<QComment> items = new ArrayList<>();

        request.appendPage(page, items);
        request.appendPage(page, items);

        assertEquals(2, items.size());
        assertEquals("first", items.get(0).mComment);
        assertEquals(0, items.get(0).mRootCommentPosition);
        assertEquals(1, items.get(1).mRootCommentPosition);
    }

    private static String add(CommentApi api, QPhoto photo, String user, String text, String replyTo) {
        return api.addComment(photo.mPhotoId, user, null, text, null, replyTo, null, null, null, null, false, null, null,
                null, null, Collections.emptyMap(), false, null).blockingFirst().body().mCommentId;
    }

    @Test
    public void hotRequestPutsTheMostLikedFirstWithAuthorAndTime() {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "photo-" + System.nanoTime();
        CommentApi api = CommentApiProvider.getCommentApi();
        add(api, photo, "u1", "first", null);
        String second = add(api, photo, "u2", "second", null);
        add(api, photo, "u3", "reply", second);
        api.likeCommentSimple("u3", second, photo.mPhotoId, null, null).blockingFirst();

        QComment hot = new PhotoCommentRequest(photo, true, 0).createRequest().blockingFirst().getItems().get(0);
        assertEquals("second", hot.mComment);
        assertEquals("u2", hot.mUser.mId);
        assertTrue(hot.mCreated > 0);
        assertEquals("first", new PhotoCommentRequest(photo, false, 0).createRequest().blockingFirst().getItems().get(0).mComment);
        QComment reply = api.getSubComments(photo.mPhotoId, "u3", null, null, second, false, null, 20)
                .blockingFirst().body().mSubComments.get(0);
        assertEquals("u2", reply.mReplyToUserId);
    }
}
