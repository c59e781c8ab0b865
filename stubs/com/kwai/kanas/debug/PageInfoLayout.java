package com.kwai.kanas.debug;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.evmero.page.PageRecord;
import com.kwai.kanas.Kanas;

/**
 * Stand-in for the Kanas log SDK's page-info debug overlay: a small label at the top of the
 * window naming the page the log SDK counts as current, with its params.
 */
public class PageInfoLayout extends FrameLayout {
    private final TextView label;

    public PageInfoLayout(Context context) {
        super(context);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0x99000000);
        label.setTextSize(10);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setClickable(false);
        refresh();
    }

    public void refresh() {
        PageRecord page = Kanas.get().pageManager != null ? Kanas.get().pageManager.getCurrentPage() : null;
        label.setText(page == null ? "page: -" : "page: " + page.name + "\nparams: " + page.getParams());
    }

    public CharSequence getText() {
        return label.getText();
    }
}
