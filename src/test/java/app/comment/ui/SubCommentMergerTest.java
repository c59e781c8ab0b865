package app.comment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.android.model.mix.SubCommentInfo;
import com.velbeno.gifshow.model.response.CommentResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** A further page of replies is merged under the root of the comment it was asked for. */
@RunWith(RobolectricTestRunner.class)
public class SubCommentMergerTest {
    @Test
    public void pageIsAppendedUnderRootWithCursorAndCount() {
        QComment root = new QComment();
        root.mSubComment = new SubCommentInfo();
        QComment first = new QComment();
        root.mSubComment.mComments = new ArrayList<>(Arrays.asList(first));
        root.mSubCommentCount = 9;
        first.mParent = root;

        QComment second = new QComment();
        QComment third = new QComment();
        CommentResponse page = new CommentResponse();
        page.mSubComments = Arrays.asList(second, third);
        page.mCursor = "next";

        Object out = new SubCommentMerger(first).apply(page);

        assertSame(page, out);
        assertEquals(Arrays.asList(first, second, third), root.mSubComment.mComments);
        assertSame(root, third.mParent);
        assertEquals("next", root.mSubComment.mCursor);
        // a further cursor: the count follows what is loaded
        assertEquals(3, root.mSubCommentCount);
        assertTrue(third.getEntity().mIsShowFullDivider);
        assertFalse(first.getEntity().mIsShowFullDivider);
    }
}
