package app.comment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.kwai.feature.api.corona.model.CoronaMeta;
import com.kwai.feature.api.corona.model.CoronaTvFilm;
import com.velbeno.gifshow.entity.QPhoto;

import com.kwai.framework.model.feed.BaseFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The author's selected comment: its text, with the top padding of a film photo, reset for a plain one. */
@RunWith(RobolectricTestRunner.class)
public class SelectedCommentPresenterTest {

    @Test
    public void filmPhotosGetTheFilmPaddingAndOthersNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        container.setId(R.id.selected_comment_container);
        TextView text = new TextView(activity);
        text.setId(R.id.author_selected_comment_text);
        container.addView(text);
        SelectedCommentPresenter presenter = new SelectedCommentPresenter();
        presenter.create(container);

        QComment comment = new QComment();
        comment.mComment = "Worth every minute";
        QPhoto photo = new QPhoto();
        photo.mEntity = new BaseFeed();
        CoronaMeta meta = new CoronaMeta();
        meta.mCoronaTvFilm = new CoronaTvFilm();
        photo.mEntity.setPartData("coronaMeta", meta);
        presenter.bind(photo, comment);
        assertEquals("Worth every minute", text.getText().toString());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.camera_recording_text_margin_left),
                container.getPaddingTop());

        presenter.bind(new QPhoto(), comment);
        assertEquals(0, container.getPaddingTop());
    }
}
