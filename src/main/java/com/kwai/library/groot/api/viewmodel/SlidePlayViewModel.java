package com.kwai.library.groot.api.viewmodel;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ViewModelState;
import viewpager.SlideViewPager;

/**
 * The view model of one slide page: its owner fragment, the pager hosting it, its registered state
 * and observers.
 */
public class SlidePlayViewModel {
    public Fragment owner;
    public SlideViewPager host;
    public final ViewModelState state = new ViewModelState();
    public final List<Object> observers = new ArrayList<>();

    public SlidePlayViewModel(Fragment owner, SlideViewPager host) {
        this.owner = owner;
        this.host = host;
    }
}
