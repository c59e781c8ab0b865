package commentbase;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The header over folded comments; the header item carries its label as its content. */
public class CommentFoldedHeaderPresenter extends PresenterV2 {
    public TextView headerView;

    @Override
    protected void doBindView(View rootView) {
        headerView = rootView.findViewById(R.id.comment_folded_header);
    }

    @Override
    protected void onBind() {
        headerView.setText(inject(QComment.class).mComment);
    }
}
