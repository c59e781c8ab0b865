package com.kwai.yoda.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kwai.yoda.model.ButtonParams;

import ui.widget2.TitleBarLayout;

/**
 * The title bar of a web page: buttons sit at the positions of ButtonParams.PositionId (two on
 * the left, two on the right, the title in the centre).
 */
public class YodaWebTitleBar extends TitleBarLayout {
    public YodaWebTitleBar(Context context) {
        super(context);
    }

    public YodaWebTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the button at the position, in place of the one there before. */
    @Override
    public void attachButton(ButtonParams.PositionId position, View button) {
        View old = findViewById(position.mPositionId);
        if (old != null) {
            removeView(old);
        }
        if (button == null) {
            return;
        }
        button.setId(position.mPositionId);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        switch (position) {
            case LEFT1:
                params.addRule(ALIGN_PARENT_LEFT);
                break;
            case LEFT2:
                params.addRule(RIGHT_OF, ButtonParams.PositionId.LEFT1.mPositionId);
                break;
            case RIGHT1:
                params.addRule(ALIGN_PARENT_RIGHT);
                break;
            case RIGHT2:
                params.addRule(LEFT_OF, ButtonParams.PositionId.RIGHT1.mPositionId);
                break;
            default:
                params.addRule(CENTER_IN_PARENT);
                break;
        }
        addView(button, params);
    }

    /** Takes the button off the bar, as a page's remove-title-button asks; null for none. */
    @Override
    public void setBackButton(View button) {
        if (button != null) {
            removeView(button);
        }
    }

    @Override
    public void setPageTitle(View title) {
        attachButton(ButtonParams.PositionId.CENTER, title);
    }

    /** Makes the views that go into the bar, from the settings in its fields. */
    public static class TitleBarFactory {
        public final Context context;
        public CharSequence text;
        public int textColor = Color.BLACK;
        /** Image of an image button, and the one shown while it is selected. */
        public String normalUrl;
        public String selectedUrl;
        /** A built-in icon; 0 for none. */
        public int iconResId;

        public TitleBarFactory(Context context) {
            this.context = context;
        }

        /** The centre title: one bold line, ellipsized. */
        public TextView createTitleView() {
            TextView view = createTextView();
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            return view;
        }

        public TextView createTextView() {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            view.setPadding(padding, 0, padding, 0);
            return view;
        }

        /** An image button loaded from normalUrl, showing selectedUrl while selected. */
        public ImageView createImageView() {
            final String normal = normalUrl;
            final String selected = selectedUrl != null ? selectedUrl : normalUrl;
            SimpleDraweeView view = new SimpleDraweeView(context) {
                @Override
                public void setSelected(boolean isSelected) {
                    super.setSelected(isSelected);
                    setImageURI(isSelected ? selected : normal);
                }
            };
            view.setImageURI(normal);
            return view;
        }

        /** An image button with the built-in icon that dims while pressed. */
        public ImageView createPressAlphaImageView() {
            ImageView view = new ImageView(context);
            if (iconResId != 0) {
                view.setImageResource(iconResId);
            }
            view.setScaleType(ImageView.ScaleType.CENTER);
            view.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                return false;
            });
            return view;
        }
    }
}
