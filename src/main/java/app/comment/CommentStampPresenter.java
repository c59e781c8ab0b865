/*
 * Shows a stamp image on comments marked as god or high-quality comments, and hides it otherwise.
 * onInject pulls in the comment and the config. doBindView finds the stub and any stamp view
 * already inflated. onBind then runs updateStamp, which inflates the stub when it is first needed
 * and passes to setupStampView to choose the drawable and the right margin. stampView is kept
 * between binds, so a view inflated once is reused.
 */
package app.comment;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.misc2.ResourceUtils;
import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.image.KwaiImageView;
import style.CommentStyleConfig;
import emotion.util.ViewFinder;

public class CommentStampPresenter extends PresenterV2 {

    public QComment comment;
    public ViewStub stampStub;
    public KwaiImageView stampView;
    public CommentConfig config;

    @Override
    public void onInject() {
        if (PatchProxy.applyVoid(null, this, CommentStampPresenter.class, "1")) {
            return;
        }
        comment = inject(QComment.class);
        config = inject(CommentConfig.class);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(null, this, CommentStampPresenter.class, "3")) {
            return;
        }
        updateStamp();
    }

    protected void updateStamp() {
        if (comment.mIsGodComment || comment.mIsHighQualityComment) {
            // A ViewStub has a parent only until it is inflated, because inflate replaces it in
            // the hierarchy. A later bind therefore skips this branch and uses the cached view, or
            // looks the view up in the root view.
            if (stampStub != null && stampStub.getParent() != null) {
                stampView = (KwaiImageView) stampStub.inflate().findViewById(R.id.stamp);
            } else if (stampView == null) {
                stampView = (KwaiImageView) getRootView().findViewById(R.id.stamp);
            }
            setupStampView();
        } else {
            // If the stub was never inflated and no stamp view was found, there is nothing to
            // hide.
            if (stampView != null) {
                stampView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, CommentStampPresenter.class, "2")) {
            return;
        }
        stampStub = (ViewStub) ViewFinder.findView(rootView, R.id.stamp_stub);
        stampView = (KwaiImageView) ViewFinder.findView(rootView, R.id.stamp);
    }

    private void setupStampView() {
        if (PatchProxy.applyVoid(null, this, CommentStampPresenter.class, "4")) {
            return;
        }
        // Style 2 and style 1 each choose their own god-comment drawable. A god comment under any
        // other style falls through to the high-quality check. If it is not also high quality, the
        // view becomes INVISIBLE, not GONE, so it keeps its space.
        if (comment.mIsGodComment && CommentStyleConfig.getStyle() == 2) {
            stampView.setImageResource(R.drawable.comment_god_stamp_v2);
            stampView.setVisibility(View.VISIBLE);
        } else if (comment.mIsGodComment && CommentStyleConfig.getStyle() == 1) {
            stampView.setImageResource(
                    R.drawable.comment_god_stamp
            );
            stampView.setVisibility(View.VISIBLE);
        } else if (comment.mIsHighQualityComment) {
            stampView.setImageResource(R.drawable.comment_quality_stamp);
            stampView.setVisibility(View.VISIBLE);
        } else {
            stampView.setVisibility(View.INVISIBLE);
        }
        // 修改热评对应的布局.
        if (stampView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) stampView.getLayoutParams();
            // A null config uses the standard margin, the same as when the new like/dislike UI
            // flag is off.
            if (config != null && config.mEnableNewLikeDislikeUi) {
                params.rightMargin = ResourceUtils.getDimensionPixelSize(R.dimen.comment_stamp_margin_new_ui);
            } else {
                params.rightMargin = ResourceUtils.getDimensionPixelSize(R.dimen.comment_stamp_margin);
            }
            // The params object is set back on the view so the changed margin takes effect.
            stampView.setLayoutParams(params);
        }
    }
}
