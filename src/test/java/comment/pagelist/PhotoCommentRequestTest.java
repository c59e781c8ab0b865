package comment.pagelist;

import static org.junit.Assert.assertEquals;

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
}
