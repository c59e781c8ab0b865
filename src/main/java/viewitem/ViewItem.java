package viewitem;

import androidx.fragment.app.Fragment;

/** One page of the slide pager: the fragment shown for it, its view type and its identifier. */
public class ViewItem {
    public final Fragment fragment;
    public final int viewType;
    public String identifier;

    public ViewItem(Fragment fragment, int viewType) {
        this.fragment = fragment;
        this.viewType = viewType;
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public String getIdentifier() {
        return this.identifier;
    }
}
