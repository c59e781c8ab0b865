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

    /** Puts text in place of the selection (at the cursor when nothing is selected). */
    public void insertText(String text) {
        android.text.Editable editable = getText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        editable.replace(start, end, text);
    }

    public TextDisplayHelper getKSTextDisplayHandler() {
        return textDisplayHelper;
    }
}
