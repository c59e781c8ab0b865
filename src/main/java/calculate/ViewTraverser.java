package calculate;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import pageevent.CalculateEvent;

/**
 * Walks a page's visible views and tells whether it shows content: a text view with text or an
 * image view with an image. The details count the visible views, texts and images.
 */
public final class ViewTraverser {
    private int views;
    private int texts;
    private int images;

    public void traverse(ViewGroup root, Function1<? super CalculateEvent, ?> callback) {
        views = 0;
        texts = 0;
        images = 0;
        visit(root);
        callback.invoke(new CalculateEvent(texts + images > 0,
                "views=" + views + ",texts=" + texts + ",images=" + images));
    }

    private void visit(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views++;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts++;
            }
        } else if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null) {
                images++;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visit(group.getChildAt(i));
            }
        }
    }
}
