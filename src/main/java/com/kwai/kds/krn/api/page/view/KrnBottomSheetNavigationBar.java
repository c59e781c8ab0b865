/*
 * Builds the bar in code: a back arrow fixed to the start edge and a centred single-line title.
 * updateConfig applies a BarConfig's colours, title and back-button visibility, and its result
 * tells the caller whether it did; clicks on the arrow go to the listener set through
 * setOnNavigateClickListener.
 */
package com.kwai.kds.krn.api.page.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import navbar.BarConfig;

/**
 * The native navigation bar of a KRN sheet shown full screen: a back button and a title, set from the
 * bar config JS gives.
 */
public class KrnBottomSheetNavigationBar extends FrameLayout {
    private final TextView backView;
    private final TextView titleView;

    public KrnBottomSheetNavigationBar(Context context) {
        this(context, null);
    }

    public KrnBottomSheetNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new TextView(context);
        backView.setText("\u2190");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        backView.setGravity(Gravity.CENTER);
        // The back button is 44 dp wide, converted to pixels (132 px at density 3), and as tall as
        // the bar.
        int side = Math.round(44 * context.getResources().getDisplayMetrics().density);
        addView(backView, new LayoutParams(side, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnNavigateClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** Shows the config; 1 when shown, -1 without a config or with a colour that cannot be read. */
    public int updateConfig(BarConfig config) {
        if (config == null) {
            return -1;
        }
        try {
            // Both colours are parsed before the title and button change, so a bad colour returns
            // -1 with those untouched; a valid title colour applied just before a bad background
            // colour stays in place.
            if (config.mTitleColor != null) {
                titleView.setTextColor(Color.parseColor(config.mTitleColor));
            }
            if (config.mBackgroundColor != null) {
                setBackgroundColor(Color.parseColor(config.mBackgroundColor));
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return -1;
        }
        titleView.setText(config.mTitle == null ? "" : config.mTitle);
        // A missing flag shows the button; only an explicit false hides it.
        backView.setVisibility(config.mShowBackButton == null || config.mShowBackButton ? VISIBLE : GONE);
        return 1;
    }
}
