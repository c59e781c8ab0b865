package commentpresenter;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The like-feedback widget row; its item carries the feedback text as its content. */
public class CommentLikeFeedbackPresenter extends PresenterV2 {
    public TextView feedbackView;

    @Override
    protected void doBindView(View rootView) {
        feedbackView = rootView.findViewById(R.id.comment_like_feedback);
    }

    @Override
    protected void onBind() {
        feedbackView.setText(inject(QComment.class).mComment);
    }
}
