package commentbase;

import android.view.View;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** Tags the row's view with the comment it shows, so list code can find a row's comment. */
public class CommentBasePresenter extends PresenterV2 {
    public QComment comment;

    @Override
    protected void onInject() {
        comment = inject(QComment.class);
    }

    @Override
    protected void onBind() {
        getRootView().setTag(R.id.item_view_bind_data, comment);
    }

    @Override
    protected void onUnbind() {
        getRootView().setTag(R.id.item_view_bind_data, null);
    }
}
