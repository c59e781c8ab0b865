package com.kwai.component.photo.detail.slide.cocreate;

import androidx.fragment.app.Fragment;

import singlefragment.SingleFragmentActivity;

/** The co-creation user selection page; its intent extras are the fragment's arguments. */
public class CoCreateSelectUserActivity extends SingleFragmentActivity {
    @Override
    public Fragment createFragment() {
        CoCreateSelectUserFragment fragment = new CoCreateSelectUserFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
