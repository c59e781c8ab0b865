/*
 * Contract for an object that owns a view and its surroundings: prepare and release hooks, a
 * ViewState, the view, its group, a FragmentManager and a content view.
 */
package view;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

/**
 * view host；
 * */
public interface ViewHost {
    /**
     * 准备view；
     * */
    public void onPrepare();

    /***
     * 释放view；
     * */
    public void onRelease();

    /**
     * view状态；
     * */
    ViewState getState();

    /**
     * 展示view；
     * */
    public View getView();

    public ViewGroup getViewGroup();

    public FragmentManager getFragment();

    public View getContentView();
}
