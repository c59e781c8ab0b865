package com.velbeno.gifshow.comment.fragment;

import app.comment3.CommentLogBuilder;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/** The comment list fragment of a photo's comment panel; comment lifecycle listeners are told of its events. */
public class CommentsFragment extends BaseFragment {
    /** Comment log parameters of the photo this list shows; set by whoever opens the list. */
    public CommentLogBuilder mLogBuilder;

    public CommentLogBuilder getLogBuilder() {
        return mLogBuilder;
    }
}
