/*
 * Holds the arguments of a text update so the update can run again when an emission arrives. The
 * comment, view, text, spannable, span list and open flag are fixed at construction. Each accept
 * re-renders the text and then applies the spans.
 */
package app.comment;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import commentpresenter.CommentTextPresenter;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public final class TextUpdateConsumer implements Consumer {
    public final CommentTextPresenter owner;
    public final QComment comment;
    public final TextView textView;
    public final CharSequence text;
    public final SpannableStringBuilder spannable;
    public final List spans;
    public final boolean isOpen;

    //消费者回调
    @Override
    public final void accept(Object data) {
        CommentTextPresenter presenter = this.owner;
        QComment currentComment = this.comment;
        TextView currentTextView = this.textView;
        CharSequence currentText = this.text;
        SpannableStringBuilder currentSpannable = this.spannable;
        List currentSpans = this.spans;
        boolean open = this.isOpen;
        Map map = (Map) data;
        // The emission only triggers the update. The values used are the ones captured at
        // construction, so later changes to the presenter's fields do not reach this call.
        presenter.updateText(currentComment, currentTextView, currentText, currentSpannable);
        // applySpans runs after updateText, so the spans are applied after the text has been set.
        presenter.applySpans(currentSpans, open);
    }

    public TextUpdateConsumer(CommentTextPresenter owner, QComment comment, TextView textView, CharSequence text, SpannableStringBuilder spannable, List spans, boolean isOpen) {
        this.owner = owner;
        this.comment = comment;
        this.textView = textView;
        this.text = text;
        this.spannable = spannable;
        this.spans = spans;
        this.isOpen = isOpen;
    }
}
