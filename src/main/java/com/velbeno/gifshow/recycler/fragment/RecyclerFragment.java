package com.velbeno.gifshow.recycler.fragment;

/** Base fragment of the app's list pages of MODEL items. */
public abstract class RecyclerFragment<MODEL> extends BaseFragment {
}
