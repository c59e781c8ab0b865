package com.kwai.component.photo.detail.slide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.photo.slide.TrendingTextViewFactory;

/**
 * Switches between two rows of the slide page's trending text (built by TrendingTextViewFactory):
 * a new text goes into the hidden row, which is then shown.
 */
public class TrendingTextSwitcher extends ViewSwitcher {

    public static int classInitMarker;

    public TrendingTextSwitcher(Context context) {
        this(context, null);
    }

    public TrendingTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new TrendingTextViewFactory(this, context));
    }

    /** Puts the text into the next row (its "innerText" view) and shows that row. */
    public void setText(CharSequence text) {
        View next = getNextView();
        TextView inner = next.findViewWithTag("innerText");
        if (inner != null) {
            inner.setText(text);
        }
        showNext();
    }
}
