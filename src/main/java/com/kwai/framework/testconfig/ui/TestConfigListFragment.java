package com.kwai.framework.testconfig.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Debug config list: the entries, and the entries picked so far. */
public class TestConfigListFragment extends Fragment {
    public ViewGroup entryLayout;
    public ViewGroup selectedLayout;
}
