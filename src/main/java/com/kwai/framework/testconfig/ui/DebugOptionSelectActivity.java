package com.kwai.framework.testconfig.ui;

import android.app.Activity;

import app.runtime.model.DebugOption;

/** Debug screen where one option is chosen; it closes once an option is picked. */
public class DebugOptionSelectActivity extends Activity {
    public DebugOption selectedOption;
}
