/*
 * A plain subclass of AppCompatEditText: both constructors only pass their arguments on, so it
 * behaves like the parent.
 */
package com.kwai.library.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search boxes' edit text.
 */
public class SafeEditText extends AppCompatEditText {

    public SafeEditText(Context context) {
        super(context);
    }

    public SafeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
