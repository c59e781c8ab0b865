package com.velbeno.gifshow.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The comment editor: an edit text that keeps the mentions typed into it.
 */
public class EmojiEditText extends AppCompatEditText {

    public final TextDisplayHelper textDisplayHelper = new TextDisplayHelper();

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextDisplayHelper getKSTextDisplayHandler() {
        return textDisplayHelper;
    }
}
