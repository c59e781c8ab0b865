package com.kwai.framework.testconfig.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.runtime.model.DebugOption;

/** Debug screen where several options are chosen. */
public class DebugOptionMultiSelectActivity extends Activity {
    public final List<DebugOption> selectedOptions = new ArrayList<>();
}
