package commentbase;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Row colours for the slide-play comment panel, which lies over the dark video: light text when
 * the row shows there, the layout's own colours otherwise.
 */
public class CommentSlidePresenter extends PresenterV2 {
    static final int SLIDE_NAME_COLOR = 0x99FFFFFF;
    static final int SLIDE_CONTENT_COLOR = 0xE6FFFFFF;

    public final boolean slidePlay;

    public CommentSlidePresenter(boolean slidePlay) {
        this.slidePlay = slidePlay;
    }

    @Override
    protected void doBindView(View rootView) {
        if (!slidePlay) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.comment_name)).setTextColor(SLIDE_NAME_COLOR);
        ((TextView) rootView.findViewById(R.id.comment_content)).setTextColor(SLIDE_CONTENT_COLOR);
    }
}
