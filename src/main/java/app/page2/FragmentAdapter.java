package app.page2;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/** Adapts one page fragment to the page-list helpers that are built lazily for it. */
public class FragmentAdapter {
    public final BaseFragment fragment;

    public FragmentAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
