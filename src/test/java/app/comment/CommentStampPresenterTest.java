package app.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.image.KwaiImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A comment row's stamp: shown for god and high-quality comments, hidden when the row is reused for another. */
@RunWith(RobolectricTestRunner.class)
public class CommentStampPresenterTest {

    @Test
    public void godCommentShowsTheStampAndAPlainOneHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConstraintLayout row = new ConstraintLayout(activity);
        KwaiImageView stamp = new KwaiImageView(activity);
        stamp.setId(R.id.stamp);
        row.addView(stamp, new ConstraintLayout.LayoutParams(10, 10));
        CommentStampPresenter presenter = new CommentStampPresenter();
        presenter.create(row);

        QComment god = new QComment();
        god.mIsGodComment = true;
        CommentConfig config = new CommentConfig();
        config.mEnableNewLikeDislikeUi = true;
        presenter.bind(god, config);
        assertEquals(View.VISIBLE, stamp.getVisibility());
        assertEquals(R.drawable.comment_god_stamp, shadowOf(stamp.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.comment_stamp_margin_new_ui),
                ((ConstraintLayout.LayoutParams) stamp.getLayoutParams()).rightMargin);

        presenter.bind(new QComment(), config);
        assertEquals(View.GONE, stamp.getVisibility());
    }
}
