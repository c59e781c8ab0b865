package commentpresenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import app.comment.AdClickListener;

/** The author's name of the row. */
public class CommentDetailPresenter extends PresenterV2 {
    public TextView nameView;
    public QPhoto photo;
    public QComment comment;
    /** Tap on the name: opens the author's profile (marked as an ad click under an ad photo). */
    public View.OnClickListener clickHandler;
    /** Extras handed to the profile screen; none by default. */
    public Bundle extras;

    @Override
    protected void doBindView(View rootView) {
        nameView = rootView.findViewById(R.id.comment_name);
        clickHandler = new AdClickListener(this);
        nameView.setOnClickListener(clickHandler);
    }

    @Override
    protected void onInject() {
        photo = inject(QPhoto.class);
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        nameView.setText(comment.getUser() == null ? "" : comment.getUser().getName());
    }
}
