package commentpresenter;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The "pinned" tag of a comment the author pinned to the top. */
public class CommentTopPresenter extends PresenterV2 {
    public View topView;

    @Override
    protected void doBindView(View rootView) {
        topView = rootView.findViewById(R.id.comment_top_tag);
    }

    @Override
    protected void onBind() {
        topView.setVisibility(inject(QComment.class).mIsTop ? View.VISIBLE : View.GONE);
    }
}
