package commentpresenter;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The share row of the list; its item carries the row's text as its content. */
public class CommentSharePresenter extends PresenterV2 {
    public TextView textView;

    @Override
    protected void doBindView(View rootView) {
        textView = rootView.findViewById(R.id.comment_share_text);
    }

    @Override
    protected void onBind() {
        textView.setText(inject(QComment.class).mComment);
    }
}
