package viewitem;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.recycler.fragment.PageState;

import app.datasource.PageCallback;
import render.PageRenderer;
import tracker.ItemTracker;

/**
 * One page of the slide pager: the fragment shown for it, its view type and its identifier. It is
 * its own tracked item, so the pager's position queries find it. A page is live until released;
 * the pager resumes and pauses its page state, and deactivating or releasing it pauses it.
 */
public class ViewItem extends ItemTracker.ItemInfo {
    public final Fragment fragment;
    public final int viewType;
    public String identifier;
    public final PageState holder;
    public PageCallback pageCallback;
    public PageRenderer pageRenderer;
    public boolean activated = true;
    public boolean released;

    public ViewItem(Fragment fragment, int viewType) {
        this.fragment = fragment;
        this.viewType = viewType;
        this.item = this;
        this.holder = new PageState();
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public boolean isActive() {
        return !released;
    }

    public void activate() {
        activated = true;
    }

    public void deactivate() {
        activated = false;
        holder.pause();
    }

    public void release() {
        released = true;
        holder.pause();
    }
}
