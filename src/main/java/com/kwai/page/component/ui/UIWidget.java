package com.kwai.page.component.ui;

import android.view.View;

/** The view a component shows, once it has been created. */
public class UIWidget {
    public View view;
}
