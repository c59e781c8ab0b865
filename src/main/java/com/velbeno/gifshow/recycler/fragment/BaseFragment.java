package com.velbeno.gifshow.recycler.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the app's pages. Subclasses name their page and category for logging.
 */
public abstract class BaseFragment extends Fragment {

    /** Name of the page for logging; the default is the class name. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** Page category for logging; 0 when the page has none. */
    public int getCategory() {
        return 0;
    }

    /** Numeric page id for logging; 0 when the page has none. */
    public int getPage() {
        return 0;
    }

    /** Extra page parameters for logging; empty by default. */
    public String getPageParams() {
        return "";
    }
}
