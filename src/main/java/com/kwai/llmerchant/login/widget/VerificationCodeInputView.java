/*
 * Shows an OTP code as a row of digit boxes driven by one EditText. The field fills the whole
 * view, lies on top of the boxes and has transparent text, so it takes the touches and keyboard
 * input while only the boxes show digits. Every text change, whether typed, set through setContent
 * or cleared, goes through afterTextChanged to onCodeChanged. That method copies each digit into
 * its box and then reports to the listener, if one is set.
 */
package com.kwai.llmerchant.login.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of digit boxes for an OTP code. Typing goes to one hidden numeric field; each box shows one
 * digit. The listener hears onComplete with the code once all boxes are filled and onIncomplete
 * whenever a change leaves the code short.
 */
public class VerificationCodeInputView extends FrameLayout {
    /**
     * buildBoxes uses this count for both the number of boxes and the input's length limit.
     */
    public static final int DEFAULT_LENGTH = 6;

    /**
     * Added after the boxes, so it is drawn and hit-tested above them.
     */
    private final EditText input;
    private final LinearLayout boxes;
    private int codeLength = DEFAULT_LENGTH;
    private OnInputListener listener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        boxes.setGravity(Gravity.CENTER);
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        // A number input type brings up the numeric keyboard.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setCursorVisible(false);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.setLongClickable(false);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires for setContent and clear, so the listener hears those changes too.
                onCodeChanged(s.toString());
            }
        });
        setOnClickListener(v -> input.requestFocus());
        buildBoxes();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.listener = onInputListener;
    }

    public String getContent() {
        return input.getText() == null ? "" : input.getText().toString();
    }

    public void setContent(String content) {
        input.setText(content == null ? "" : content);
    }

    public void clear() {
        input.setText("");
    }

    private void buildBoxes() {
        // The length filter also applies to setText, so setContent("1234567") keeps only "123456".
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        boxes.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Box sizes come from dp times density. At density 3 a box is 132 px with 12 px side
        // margins, so 6 boxes need 936 px.
        int size = (int) (44 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < codeLength; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#222222"));
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(6 * density);
            // The stroke is at least 1 px even when density is below 1.
            border.setStroke((int) Math.max(1, density), Color.parseColor("#D9D9D9"));
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            boxes.addView(box, lp);
        }
        // Refills the new boxes from any text the input already holds.
        showDigits(getContent());
    }

    private void showDigits(String code) {
        for (int i = 0; i < boxes.getChildCount(); i++) {
            TextView box = (TextView) boxes.getChildAt(i);
            // Boxes past the end of the code are blanked, which also clears them when digits are
            // deleted.
            box.setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    private void onCodeChanged(String code) {
        showDigits(code);
        if (listener == null) {
            return;
        }
        // The length filter stops the code from growing past codeLength, so an exact match means
        // every box is filled. Any shorter code, including the empty one after clear, reports
        // onIncomplete.
        if (code.length() == codeLength) {
            listener.onComplete(code);
        } else {
            listener.onIncomplete();
        }
    }

    public interface OnInputListener {
        void onComplete(String content);

        void onIncomplete();
    }
}
