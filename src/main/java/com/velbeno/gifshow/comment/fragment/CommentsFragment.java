package com.velbeno.gifshow.comment.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.list.CommentListAdapter;
import app.comment.list.DefaultViewFactory;
import app.comment3.CommentLogBuilder;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import comment.pagelist.CommentPageList;
import comment.pagelist.CommentPageListFactory;
import comment.state.CommentState;
import list.paging.PagedList;
import provider.SelectObservableProvider;

/**
 * The comment list fragment of a photo's comment panel: a CommentListAdapter over the photo's
 * comment page list; comment lifecycle listeners are told of its events.
 */
public class CommentsFragment extends RecyclerFragment<QComment> {
    /** Comment log parameters of the photo this list shows; set by whoever opens the list. */
    public CommentLogBuilder mLogBuilder;
    /** The photo whose comments are shown; set by whoever opens the list. */
    public QPhoto mPhoto;
    public CommentPageListConfig mPageListConfig = new CommentPageListConfig();
    public final CommentState mCommentState = new CommentState();
    /** The list's footer tips (CommentTipsManager or CommentEmptyTipsPresenter); set by the panel that builds the footer. */
    public tips.SelectObservableProvider mTipsHelper;

    public CommentLogBuilder getLogBuilder() {
        return mLogBuilder;
    }

    public tips.SelectObservableProvider getTipsHelper() {
        return mTipsHelper;
    }

    @Override
    public RecyclerView.Adapter onCreateAdapter() {
        return new CommentListAdapter(this, mPhoto, mCommentState, new DefaultViewFactory());
    }

    @Override
    public PagedList<?, QComment> onCreatePageList() {
        CommentPageList pageList = CommentPageListFactory.create(mPhoto, null, mPageListConfig);
        CommentListAdapter listAdapter = (CommentListAdapter) adapter;
        listAdapter.hostFragment = this;
        listAdapter.setPagedList(pageList);
        return pageList;
    }

    /** The comment tips are the panel's footer (getTipsHelper), not the refresh layout's. */
    @Override
    public SelectObservableProvider onCreateTipsHelper() {
        return null;
    }
}
