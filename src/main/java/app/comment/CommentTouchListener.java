/*
 * Decides, per touch on a comment's text, whether the touch hits a link span: linkAt maps the
 * touch point to a character offset and returns the first clickable span there. onTouch consumes
 * the down and the up of such a touch and runs the span on the up.
 */
package app.comment;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import commentpresenter.CommentTextPresenter;

/**
 * Touches on a comment's text: a tap on a link span runs the span; other touches go on to the
 * text's own click (which opens collapsed text).
 */
public final class CommentTouchListener implements View.OnTouchListener {
    public final CommentTextPresenter owner;

    public CommentTouchListener(CommentTextPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false;
        }
        ClickableSpan link = linkAt((TextView) view, event);
        if (link != null && action == MotionEvent.ACTION_UP) {
            link.onClick(view);
        }
        // Returning true on the down as well keeps the text view's own click from starting on a
        // link tap; moves and cancels always return false.
        return link != null;
    }

    private static ClickableSpan linkAt(TextView textView, MotionEvent event) {
        Layout layout = textView.getLayout();
        CharSequence text = textView.getText();
        if (layout == null || !(text instanceof Spanned)) {
            return null;
        }
        // Turns view coordinates into layout ones: a touch at x 120 with left padding 16 and no
        // scroll reads as x 104. The offset is then the character nearest that x on its line.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] links = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        return links.length > 0 ? links[0] : null;
    }
}
