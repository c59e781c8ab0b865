package app.presenter2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewholder.ComponentViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MainPresenterItemTest {

    @Test
    public void mainItemShowsTheBoundComment() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ComponentViewHolder holder = new MainPresenterItem().createHolder(parent);
        QComment comment = new QComment();
        comment.mId = "2";
        comment.mRootCommentId = "1";
        comment.mComment = "nice";
        comment.mUser = new User();
        comment.mUser.mName = "ann";
        comment.mLikedCount = 3;
        comment.mReplyToUserName = "bob";

        holder.presenter.create(holder.itemView);
        holder.presenter.bind(comment, new QPhoto());

        View row = holder.itemView;
        assertEquals("ann", ((TextView) row.findViewById(R.id.comment_name)).getText().toString());
        assertEquals("nice", ((TextView) row.findViewById(R.id.comment_content)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.comment_like_count)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.comment_reply_to).getVisibility());
        // A reply sits under its root, so it has no divider of its own.
        assertEquals(View.GONE, row.findViewById(R.id.comment_divider).getVisibility());
    }
}
