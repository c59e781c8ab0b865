package com.velbeno.gifshow.recycler.fragment;

/** Whether a page is active: resumed or paused by its fragment or its pager. */
public class PageState {
    private boolean active;

    public void resume() {
        active = true;
    }

    public void pause() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }
}
