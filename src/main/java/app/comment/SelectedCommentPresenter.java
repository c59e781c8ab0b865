/*
 * Presenter that shows an author-selected comment and sets its container's top padding by photo
 * kind. onInject must run first to supply the photo and comment. doBindView then finds the views
 * and picks a text colour based on the dark-mode experiment flags. onBind sets the text and
 * chooses the top padding: one size for articles, another for photos whose entity holds a Corona
 * TV film, and zero otherwise.
 */
package app.comment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.kwai.feature.api.corona.model.CoronaMeta;
import com.kwai.feature.api.corona.model.CoronaTvFilm;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import app.comment.ui.SuitTextStyles;
import app.misc2.ResourceUtils;
import corona.CoronaFilmResolver;
import corona.CoronaMetaResolver;
import entities.PhotoEntity;
import experiment.ExperimentConfig;
import emotion.util.ViewFinder;

public class SelectedCommentPresenter extends PresenterV2 {

    public TextView commentText;
    public LinearLayout container;
    /**
     * Injected in onInject; onBind shows its mComment text.
     */
    public QComment comment;
    public QPhoto photo;

    @Override // com.smile.gifmaker.mvps.presenter.PresenterV2
    public void onInject() {
        // Each lifecycle method first asks the patch proxy; a true result skips the method's own
        // body entirely.
        if (PatchProxy.applyVoid(null, this, SelectedCommentPresenter.class, "1")) {
            return;
        }
        this.photo = inject(QPhoto.class);
        this.comment = inject(QComment.class);
    }

    @Override // com.smile.gifmaker.mvps.presenter.PresenterV2
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, SelectedCommentPresenter.class, "2")) {
            return;
        }
        this.container = (LinearLayout) ViewFinder.findView(view, R.id.selected_comment_container);
        TextView textView = (TextView) ViewFinder.findView(view, R.id.author_selected_comment_text);
        this.commentText = textView;
        // With dark mode supported or forced, selectByDarkMode chooses between two colours for the
        // current context; otherwise one fixed colour list is used.
        if (ExperimentConfig.isDarkModeSupported() || ExperimentConfig.isDarkModeForced()) {
            SuitTextStyles.setTextColorSafe(textView, ResourceUtils.getColorStateList(SuitTextStyles.selectByDarkMode(getContext(), R.color.dark_theme_yx_text_1, R.color.away_theme_text_0)));
        } else {
            SuitTextStyles.setTextColorSafe(this.commentText, ResourceUtils.getColorStateList(R.color.background_bottom_sheet_solid_tr));
        }
    }

    @Override // com.smile.gifmaker.mvps.presenter.PresenterV2
    public void onBind() {
        if (PatchProxy.applyVoid(null, this, SelectedCommentPresenter.class, "3")) {
            return;
        }
        this.commentText.setText(this.comment.mComment);
        // Articles take a fixed top padding and return early, so the Corona lookup is skipped for
        // them.
        if (this.photo.isArticle()) {
            LinearLayout linearLayout = this.container;
            // Only the top padding changes; the left, right and bottom values are read back from
            // the container and kept.
            linearLayout.setPadding(linearLayout.getPaddingLeft(), ResourceUtils.getDimensionPixelSize(R.dimen.chat_like_count_layout_width), this.container.getPaddingRight(), this.container.getPaddingBottom());
            return;
        }
        // Look up the Corona TV film from the entity's "coronaMeta" part, unless a patch supplies it.
        CoronaTvFilm coronaTvFilm = null;
        PhotoEntity photoEntity = this.photo.mEntity;
        Object patchedFilm = PatchProxy.applyOneRefs(photoEntity, null, CoronaFilmResolver.class, "4");
        // PatchProxyResult.class is the sentinel for "no patch result", so any other value is used
        // as the film directly.
        if (patchedFilm != PatchProxyResult.class) {
            coronaTvFilm = (CoronaTvFilm) patchedFilm;
        } else if (photoEntity != null) {
            Object patchedMeta = PatchProxy.applyOneRefs(photoEntity, null, CoronaMetaResolver.class, "1");
            CoronaMeta coronaMeta;
            if (patchedMeta != PatchProxyResult.class) {
                coronaMeta = (CoronaMeta) patchedMeta;
            } else {
                Object partData = photoEntity.getPartData("coronaMeta");
                // A missing part, or a part that is not a CoronaMeta, yields null rather than a
                // cast failure.
                coronaMeta = partData instanceof CoronaMeta ? (CoronaMeta) partData : null;
            }
            if (coronaMeta != null) {
                coronaTvFilm = coronaMeta.mCoronaTvFilm;
            }
        }
        if (coronaTvFilm != null) {
            LinearLayout linearLayout2 = this.container;
            linearLayout2.setPadding(linearLayout2.getPaddingLeft(), ResourceUtils.getDimensionPixelSize(R.dimen.camera_recording_text_margin_left), this.container.getPaddingRight(), this.container.getPaddingBottom());
        } else {
            LinearLayout linearLayout3 = this.container;
            // Setting zero explicitly means a top padding left by an earlier bind of the same
            // container does not carry over.
            linearLayout3.setPadding(linearLayout3.getPaddingLeft(), 0, this.container.getPaddingRight(), this.container.getPaddingBottom());
        }
    }
}
