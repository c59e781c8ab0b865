package comment.pagelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.comment.api.CommentApi;
import app.comment.api.CommentApiProvider;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentPageListImplTest {

    private static void settle(CommentPageList list) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!list.isLoading()) {
                return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void hotBlockComesFirstAndTheNextPageGoesBehindIt() throws InterruptedException {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "photo-" + System.nanoTime();
        CommentApi api = CommentApiProvider.getCommentApi();
        for (int i = 0; i < 22; i++) {
            api.addComment(photo.mPhotoId, "u1", null, "c" + i, null, null, null, null, null, null, false, null, null,
                    null, null, Collections.emptyMap(), false, null).blockingFirst();
        }
        CommentPageList list = CommentPageListFactory.create(photo, null, new CommentPageListConfig());

        list.refreshComments();
        settle(list);
        assertEquals(20, list.getCount());
        assertEquals(20, list.getHotCount());
        assertFalse(((CommentPageListImpl) list).firstRequestBlocked);
        assertTrue(list.hasMoreComments());

        list.loadMore();
        settle(list);
        List<QComment> comments = list.getComments();
        assertEquals(22, comments.size());
        assertEquals("c0", comments.get(0).mComment);
        assertEquals("c21", comments.get(21).mComment);
        assertEquals(21, comments.get(21).mRootCommentPosition);
        assertTrue(comments.get(21).getEntity().mIsLastHotComment);
        assertFalse(comments.get(19).getEntity().mIsLastHotComment);
    }
}
