package com.zalnedex.core.component.text;

import android.content.Context;
import android.widget.TextView;

/**
 * The dynamic-UI text component: its Android text view, the script context it belongs to and its
 * text-decoration style ("underline" or "none").
 */
public class TKText {

    public final TextView view;
    public final Object jsContext;
    public String textDecoration;

    public TKText(TextView view, Object jsContext) {
        this.view = view;
        this.jsContext = jsContext;
    }

    public TextView getView() {
        return view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public Object getTKJSContext() {
        return jsContext;
    }

    public String getTextDecoration() {
        return textDecoration;
    }
}
