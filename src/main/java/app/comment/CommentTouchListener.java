package app.comment;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import commentpresenter.CommentTextPresenter;

/**
 * Touches on a comment's text: a tap on a link span runs the span; a tap elsewhere on collapsed
 * (ellipsized) text opens it in full.
 */
public final class CommentTouchListener implements View.OnTouchListener {
    public final CommentTextPresenter owner;

    public CommentTouchListener(CommentTextPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
        TextView textView = (TextView) view;
        Layout layout = textView.getLayout();
        CharSequence text = textView.getText();
        if (layout != null && text instanceof Spanned) {
            int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
            int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
            if (links.length > 0) {
                links[0].onClick(textView);
                return true;
            }
        }
        if (owner.isEllipsized && !owner.isExpandable()) {
            owner.expanded = true;
            owner.showExpanded(owner.comment, true);
            return true;
        }
        return false;
    }
}
