/*
 * Runs after the comment text view is measured with non-empty text, to decide whether the text is
 * longer than its line limit and render it to match. It unregisters itself, copies the text into
 * the presenter's spannable and records isEllipsized. It then shows the expanded or collapsed
 * form, or binds plain normalized text. Finally it attaches a touch listener and keeps the
 * listener's disposable on the presenter.
 */
package app.comment;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.textview.CommentTextView;
import app.comment.ui.ViewListenerBinder;
import commentpresenter.CommentTextPresenter;
import io.reactivex.disposables.Disposable;
import util.StringUtils;

public final class CommentTextLayoutListener implements CommentTextView.OnMeasureListener {
    public final CommentTextPresenter owner;

    @Override
    public final void onMeasured(int horizontal, int vertical) {
        CommentTextPresenter presenter = this.owner;
        // If the text is empty, the listener stays registered, so a later measure pass tries
        // again.
        if (!StringUtils.isEmpty(presenter.textView.getText())) {
            presenter.textView.setOnMeasureListener(null);
            presenter.spannable = new SpannableStringBuilder(presenter.textView.getText());
            TextView textView = presenter.textView;
            boolean ellipsized = false;
            // A return of PatchProxyResult.class means no replacement ran, so the line count is
            // checked here. For example, a layout of 4 lines with maxLines 3 sets ellipsized to
            // true.
            Object patchResult = PatchProxy.applyOneRefs(textView, presenter, CommentTextPresenter.class, "9");
            if (patchResult == PatchProxyResult.class) {
                if (textView.getLayout().getLineCount() > presenter.maxLines) {
                    ellipsized = true;
                }

            } else {
                ellipsized = (Boolean) patchResult;
            }
            presenter.isEllipsized = ellipsized;
            if (presenter.isEllipsized) {
                // If the entity is already marked open, or the presenter can expand, the full text
                // is shown. Otherwise the collapsed form is shown. Neither call animates.
                if (presenter.comment.getEntity().mIsOpen || presenter.isExpandable()) {
                    presenter.showExpanded(presenter.comment, false);
                } else {
                    presenter.showCollapsed(presenter.comment, false);
                }
            } else {
                presenter.bindText(presenter.comment, presenter.textView, new SpannableString(StringUtils.normalize(presenter.getRawText())));
                presenter.afterTextBound();
            }

            presenter = this.owner;
            TextView touchTarget = presenter.textView;
            boolean ellipsizedState = presenter.isEllipsized;
            Disposable disposable;
            // The touch binding is skipped when PatchProxy handles method 22.
            if (PatchProxy.isSupport(CommentTextPresenter.class) && PatchProxy.applyVoidTwoRefs(touchTarget, Boolean.valueOf(ellipsizedState), presenter, CommentTextPresenter.class, "22")) {
                return;
            }
            CommentTouchListener listener = new CommentTouchListener(presenter);
            disposable = ViewListenerBinder.bindTouch(touchTarget, listener);
            // The disposable is handed to the presenter rather than dropped.
            presenter.addDisposable(disposable);
        }

    }

    public CommentTextLayoutListener(CommentTextPresenter owner) {
        this.owner = owner;
    }
}
