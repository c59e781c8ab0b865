/*
 * Lays out a user-name row holding a name, a divider dot and a visibility-limit label. Each
 * measure restores the full name saved in a tag. When the name gets less width than a short prefix
 * plus an ellipsis, the dot and label are hidden and the row is measured again. Finally the name
 * view takes its layout's text and remeasures if the two differ.
 */
package com.kwai.slide.play.detail.information.username;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.detail.view.PriorityLinearLayout;

import app.config6.EmojiTextUtils;

public class UserNameLinearLayout extends PriorityLinearLayout {

    public TextView userNameTextView;
    public TextView divideDotTextView;
    public TextView videoVisibleLimitTextView;

    public UserNameLinearLayout(Context context) {
        this(context, null);
    }

    public UserNameLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.applyVoid(null, this, UserNameLinearLayout.class, "1")) {
            return;
        }
        super.onFinishInflate();
        // onMeasure reads all three fields, so the inflated layout must contain these ids.
        userNameTextView = findViewById(R.id.user_name_text_view);
        divideDotTextView = findViewById(R.id.divide_dot_tv_visible);
        videoVisibleLimitTextView = findViewById(R.id.video_visible_limit_tv);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(UserNameLinearLayout.class) &&
                PatchProxy.applyVoidTwoRefs(Integer.valueOf(widthMeasureSpec),
                        Integer.valueOf(heightMeasureSpec),
                        this, UserNameLinearLayout.class, "2")) {
            return;
        }
        if (userNameTextView.getText() == null || userNameTextView.getTag(R.id.original_user_name) == null) {
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
            return;
        }

        CharSequence originalText = (CharSequence) userNameTextView.getTag(R.id.original_user_name);

        // A prior pass may have swapped in the layout's text below, so each pass restarts from the
        // full name.
        if (!userNameTextView.getText().toString().equals(originalText.toString())) {
            userNameTextView.setText(originalText);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String sourceText = "";
        String targetText = "";
        // The prefix keeps three characters when the second one passes isPrintableChar and two
        // otherwise. For example, a five-character name passing the check targets its first three
        // characters plus an ellipsis. Names of two or fewer characters leave both strings empty
        // and hide nothing.
        if (originalText.length() > 2 && EmojiTextUtils.isPrintableChar(originalText.charAt(1))) {
            sourceText = EmojiTextUtils.replaceWithDrawables(userNameTextView.getText()).toString();
            targetText = sourceText.subSequence(0, 3) + "…";
        } else if (originalText.length() > 2 && !EmojiTextUtils.isPrintableChar(originalText.charAt(1))) {
            sourceText = EmojiTextUtils.replaceWithDrawables(userNameTextView.getText()).toString();
            targetText = sourceText.subSequence(0, 2) + "…";
        }

        int sourceTextWidth = (int)userNameTextView.getPaint().measureText(sourceText);
        int targetTextWidth = (int)userNameTextView.getPaint().measureText(targetText);
        // Fires only when the prefix is narrower than the full name yet wider than the space the
        // name was given; remeasuring lets the name use the freed width.
        if (targetTextWidth < sourceTextWidth && userNameTextView.getMeasuredWidth() < targetTextWidth) {
            videoVisibleLimitTextView.setVisibility(View.GONE);
            divideDotTextView.setVisibility(View.GONE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        if (userNameTextView.getLayout() == null) {
            return;
        }
        CharSequence text = userNameTextView.getLayout().getText();
        if (text != null && !userNameTextView.getText().toString().equals(text.toString())) {
            userNameTextView.setText(text);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
