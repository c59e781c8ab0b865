package com.velbeno.gifshow.comment.fragment;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/** The comment list fragment of a photo's comment panel; comment lifecycle listeners are told of its events. */
public class CommentsFragment extends BaseFragment {
}
