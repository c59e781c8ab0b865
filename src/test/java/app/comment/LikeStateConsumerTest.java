package app.comment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.kuaishou.android.model.mix.QComment;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.presenter2.MainPresenterItem;
import commentpresenter.CommentActionPresenter;
import viewholder.ComponentViewHolder;

@RunWith(RobolectricTestRunner.class)
public class LikeStateConsumerTest {

    @Test
    public void likeUpdateOfTheBoundCommentSelectsTheLikeButton() {
        ComponentViewHolder holder = new MainPresenterItem().createHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        QComment comment = new QComment();
        comment.mId = "7";
        comment.mComment = "hi";
        holder.presenter.create(holder.itemView);
        holder.presenter.bind(comment, new QPhoto());
        CommentActionPresenter action = null;
        for (PresenterV2 child : holder.presenter.getChildren()) {
            if (child instanceof CommentActionPresenter) {
                action = (CommentActionPresenter) child;
            }
        }
        assertFalse(action.likeButton.isSelected());

        comment.mLiked = true;
        action.likeChanges.onNext(comment);

        assertTrue(action.likeButton.isSelected());
        assertFalse(action.dislikeButton.isSelected());
    }
}
