package commentpresenter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.widget.textview.CommentTextView;

import java.util.List;

import app.comment.CommentTextLayoutListener;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import util.StringUtils;

/**
 * The comment's text: collapsed to {@link #maxLines} lines; a tap on the text opens it in full
 * and the opened state stays with the row until it shows another comment. Once measured,
 * CommentTextLayoutListener finds whether the text overflows and collapses or opens it.
 */
public class CommentTextPresenter extends PresenterV2 {
    public CommentTextView textView;
    public QComment comment;
    public int maxLines = 6;
    public boolean expanded;
    /** Whether the laid-out text has more lines than {@link #maxLines}. */
    public boolean isEllipsized;
    /** The shown text, kept for span changes. */
    public SpannableStringBuilder spannable;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void doBindView(View rootView) {
        textView = rootView.findViewById(R.id.comment_content);
        textView.setOnClickListener(v -> {
            if (!expanded) {
                expanded = true;
                textView.setMaxLines(Integer.MAX_VALUE);
            }
        });
    }

    @Override
    protected void onInject() {
        QComment bound = inject(QComment.class);
        if (bound != comment) {
            expanded = false;
        }
        comment = bound;
    }

    @Override
    protected void onBind() {
        isEllipsized = false;
        textView.setEllipsize(null);
        textView.setText(comment.mComment);
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
        textView.setOnMeasureListener(new CommentTextLayoutListener(this));
    }

    @Override
    protected void onUnbind() {
        textView.setOnMeasureListener(null);
        disposables.clear();
    }

    /** Whether the user opened this row's text. */
    public boolean isExpandable() {
        return expanded;
    }

    public String getRawText() {
        return comment == null || comment.mComment == null ? "" : comment.mComment;
    }

    /** Shows the whole text of the comment and marks it open. */
    public void showExpanded(QComment comment, boolean animate) {
        comment.getEntity().mIsOpen = true;
        textView.setEllipsize(null);
        textView.setMaxLines(Integer.MAX_VALUE);
        bindText(comment, textView, StringUtils.normalize(getRawText()));
    }

    /** Shows the first {@link #maxLines} lines of the comment, ending in an ellipsis. */
    public void showCollapsed(QComment comment, boolean animate) {
        comment.getEntity().mIsOpen = false;
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(maxLines);
        bindText(comment, textView, StringUtils.normalize(getRawText()));
    }

    public void bindText(QComment comment, TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Keeps the bound text for later span changes. */
    public void afterTextBound() {
        spannable = new SpannableStringBuilder(textView.getText());
    }

    /** Shows the text (with its spans when given) for the comment in the given view. */
    public void updateText(QComment comment, TextView view, CharSequence text, SpannableStringBuilder spans) {
        bindText(comment, view, spans != null ? spans : text);
    }

    /** Opens the text when asked, then sets the spans over the whole shown text. */
    public void applySpans(List spans, boolean open) {
        if (open) {
            showExpanded(comment, false);
        }
        if (spannable != null && spans != null) {
            for (Object span : spans) {
                spannable.setSpan(span, 0, spannable.length(), 0);
            }
            textView.setText(spannable);
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
