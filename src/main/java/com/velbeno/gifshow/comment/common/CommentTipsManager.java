/*
 * Plays the same footer role as CommentEmptyTipsPresenter but defers inflating the empty-tips and
 * network-error views until they are first shown. Each is wrapped in a StubHolder that keeps a
 * ViewStub, a queue of actions and a pending height. On the first VISIBLE request,
 * setStubVisibility inflates the stub, fills typed ViewRefs in onInflated, applies the height and
 * runs the queued actions. The constructor inflates the lazy footer layout, adds it to the
 * fragment's header/footer adapter, observes the page list and queues text, image and offset
 * setup, so that setup runs only if the empty tips are ever shown.
 */
package com.velbeno.gifshow.comment.common;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import app.comment.list.CommentListAdapter;
import callback.CommentCallback;
import app.feed.footer.ErrorFooterView;
import app.misc2.Functions2;
import app.misc2.ResourceUtils;
import layout.LayoutInflaterHelper;
import app.comment3.CommentLogBuilder;
import comment.pagelist.CommentPageList;
import listener.DialogInstaller;
import listener.EmptyImageAction;
import listener.EmptySubTextAction;
import listener.EmptyTextAction;
import listener.HideEmptyTipsAction;
import listener.HostFragmentProvider;
import listener.ImagePreviewFragmentPresenter;
import listener.LinearLayoutProvider;
import listener.ListProvider;
import listener.NetErrorRetryListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import list.paging.PagedList;

import utility.DisplayUtils;
import util.StringUtils;

import tips.SelectObservableProvider;

public class CommentTipsManager implements SelectObservableProvider {
    public final RecyclerFragment fragment;
    public final CommentCallback callback;
    public final QPhoto photo;
    public CommentConfig config;

    public View loadingView;
    public View noMoreContent;
    public View progressView;
    public NetErrorStub netErrorStub;
    public EmptyTipsStub emptyTipsStub;

    public View foldView;
    public TextView foldText;
    public final ViewGroup rootView;
    public ViewGroup noMoreContainer;

    // 延迟inflate的ViewStub，inflate之后再执行暂存的操作
    public static class StubHolder {

        /**
         * Mutable slot for a view that may not exist yet; getView() returns null until onInflated
         * or setStubVisibility fills it.
         */
        public static class ViewRef<T extends View> {
            public T view;

            public ViewRef() {
            }

            public T getView() {
                return view;
            }

            public void setView(T view) {
                this.view = view;
            }
        }


        public final ViewStub stub;
        public final ViewRef<View> holder = new ViewRef<>();
        public final List<Runnable> pendingActions = new ArrayList<>();
        /**
         * Integer.MIN_VALUE marks that no height was requested. For example, setHeight(120) before
         * inflation stores 120, and the first inflation applies it to the root's layout params.
         */
        public int pendingHeight = Integer.MIN_VALUE;

        public StubHolder(ViewStub stub) {
            this.stub = stub;
        }

        /**
         * A repeated height returns at once. Before inflation or while the root is GONE only
         * pendingHeight changes; otherwise the root's layout params change and a layout pass is
         * requested.
         */
        public void setHeight(int height) {
            if (height == pendingHeight) {
                return;
            }

            this.pendingHeight = height;
            if (holder.getView() == null || holder.getView().getVisibility() == View.GONE) {
                // 没有inflate或者不可见，则只设置pending height
                return;
            }

            holder.getView().getLayoutParams().height = height;
            holder.getView().requestLayout();
        }

        /**
         * Subclass hook that fills the ViewRefs from the new root; it runs before the pending
         * height and queued actions, so those actions can already use the refs.
         */
        public void onInflated(View view) {
        }

        /**
         * Before inflation, actions queue in call order and later run in that order; after
         * inflation an action runs at once on the calling thread.
         */
        public void runWhenInflated(Runnable action) {
            if (holder.getView() == null) {
                pendingActions.add(action);
            } else {
                action.run();
            }
        }

        /**
         * Only a VISIBLE request inflates, and only once, because holder is set straight away.
         * GONE or INVISIBLE on an uninflated stub does nothing, since the ref is still null.
         * Because the ref is updated after inflation, passing a child ref such as clickBtnRef with
         * VISIBLE inflates the stub first and then shows that child.
         */
        public void setStubVisibility(ViewRef<? extends View> ref, int visibility) {
            if (visibility == View.VISIBLE && holder.getView() == null) {
                // 首次inflate
                holder.setView(stub.inflate());
                onInflated(holder.getView());
                if (pendingHeight != Integer.MIN_VALUE) {
                    holder.getView().getLayoutParams().height = pendingHeight;
                }
                holder.getView().requestLayout();

                for (Runnable action : pendingActions) {
                    action.run();
                }
            }

            // 只在inflate之后设置visibility
            if (ref.getView() != null) { // Check view is inflated
                ref.getView().setVisibility(visibility);
            }
        }
    }

    public static class NetErrorStub extends StubHolder {
        public final ViewRef<KwaiEmptyStateView> netErrorRef = new ViewRef<>();

        public NetErrorStub(ViewStub stub) {
            super(stub);
        }

        @Override
        public void onInflated(View view) {
            netErrorRef.setView(view.findViewById(R.id.nasa_comment_net_error_view));
        }
    }

    /**
     * After inflation, exposes the image, button, description and sub-description of the
     * empty-tips layout; these refs stay null before then.
     */
    public static class EmptyTipsStub extends StubHolder {
        public final ViewRef<TextView> emptyDescRef = new ViewRef<>();
        public final ViewRef<View> clickBtnRef = new ViewRef<>();
        public final ViewRef<ImageView> emptyImageRef = new ViewRef<>();
        public final ViewRef<TextView> emptySubDescRef = new ViewRef<>();

        public EmptyTipsStub(ViewStub stub) {
            super(stub);
        }

        @Override
        public void onInflated(View view) {
            emptyImageRef.setView(view.findViewById(R.id.empty_img));
            clickBtnRef.setView(view.findViewById(R.id.click_to_comment_btn));
            emptyDescRef.setView(view.findViewById(R.id.comment_tips_desc));
            emptySubDescRef.setView(view.findViewById(R.id.comment_tips_sub_desc));
        }
    }

    /**
     * Nothing here touches the empty-tips views. The action chosen by canShowEmptyGuide() is
     * queued first and the config overrides after it, and all of them run in that order on first
     * inflation.
     */
    public CommentTipsManager(RecyclerFragment fragment, QPhoto photo, CommentCallback callback, CommentConfig config) {
        this.fragment = fragment;
        this.photo = photo;
        this.config = config;
        ViewGroup recyclerView = fragment.getRecyclerView();
        rootView = (ViewGroup) LayoutInflaterHelper.inflate(recyclerView.getContext(), R.layout.comment_lazy_tips_footer, recyclerView, false);
        findViews();
        fragment.getHeaderFooterAdapter().addFooterView(rootView);
        this.callback = callback;
        if (canShowEmptyGuide()) {
            emptyTipsStub.runWhenInflated(new LinearLayoutProvider(this));
        } else {
            emptyTipsStub.runWhenInflated(new HideEmptyTipsAction(this));
        }
        Functions2.observe(fragment.getPageList(), new ImagePreviewFragmentPresenter(this));
        if (config.mPageListConfig.mEnableFoldComment) {
            initialNoMoreContainer();
        }
        setupParameterConfig();
    }

    /**
     * progressView, loadingView and noMoreContent are found in the root before any stub inflates,
     * so the spinner can show without inflating the empty tips.
     */
    public void findViews() {
        loadingView = rootView.findViewById(R.id.loading_view);
        noMoreContent = rootView.findViewById(R.id.no_more_content);
        progressView = rootView.findViewById(R.id.comment_tips_progress);
        emptyTipsStub = new EmptyTipsStub(rootView.findViewById(R.id.nasa_comment_empty_tips_stub));
        netErrorStub = new NetErrorStub(rootView.findViewById(R.id.nasa_comment_net_error_view_stub));
    }

    /**
     * Each non-zero config value queues one action, and zero keeps the layout default; none of
     * them run until the empty tips inflate.
     */
    protected void setupParameterConfig() {
        if (config.mTipsConfig.mEmptyTextResId != 0) {
            emptyTipsStub.runWhenInflated(new EmptyTextAction(this));
        }
        if (config.mTipsConfig.mEmptySubTextResId != 0) {
            emptyTipsStub.runWhenInflated(new EmptySubTextAction(this));
        }
        if (config.mTipsConfig.mEmptyRes != 0) {
            emptyTipsStub.runWhenInflated(new EmptyImageAction(this));
        }
        if (config.mTipsConfig.mEmptyViewTranslationY != 0) {
            emptyTipsStub.runWhenInflated(new DialogInstaller(this));
        }
    }

    /**
     * True when the photo allows comments or the guide is disabled; it picks the action the
     * constructor queues and whether showEmptyGuide may reveal the button.
     */
    private boolean canShowEmptyGuide() {
        return photo.isAllowComment() || config.mTipsConfig.mDisableEmptyCommentGuide;
    }

    /**
     * The fragment's adapter must be a CommentListAdapter or the cast throws; shouldShowFooter()
     * false selects the empty guide, true the no-more/fold row.
     */
    private boolean isFoldableList() {
        return ((CommentListAdapter) fragment.getAdapter()).shouldShowFooter();
    }

    /**
     * Hiding the empty tips first does nothing before inflation. A first-page failure on a list
     * without a footer inflates the error stub if needed and shows the error view; the retry
     * listener is attached only if the ref was filled. Other failures keep the spinner or the
     * footer loading view up.
     */
    @Override
    public void onLoadError(boolean firstPage, Throwable error) {
        hideEmptyTips();
        if (firstPage && !isFoldableList()) {
            netErrorStub.setStubVisibility(netErrorStub.netErrorRef, View.VISIBLE);
            if (netErrorStub.netErrorRef.getView() != null) {
                netErrorStub.netErrorRef.getView().setOnRetryClickListener(new NetErrorRetryListener(this));
            }
            progressView.setVisibility(View.GONE);
        } else {
            if (firstPage) {
                progressView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.VISIBLE);
            }
        }
        if (fragment.isVisible()) {
        }
    }

    @Override
    public void showLoading(boolean refresh) {
        // With first loading disabled a refresh changes nothing. Both paths hide the empty stub,
        // and the error stub at the end, without inflating either.
        if (!config.mTipsConfig.mEnableFirstLoading && refresh) {
            // 如果不显示first loading就不用loading
            return;
        }
        if (refresh) {
            loadingView.setVisibility(View.INVISIBLE);
            noMoreContent.setVisibility(View.GONE);
            emptyTipsStub.setStubVisibility(emptyTipsStub.holder, View.GONE);
            hideEmptyTips();
            if (config.mTipsConfig.mEnableFirstLoading) {
                progressView.setVisibility(View.VISIBLE);
            }
        } else {
            loadingView.setVisibility(View.VISIBLE);
            noMoreContent.setVisibility(View.GONE);
            emptyTipsStub.setStubVisibility(emptyTipsStub.holder, View.GONE);
        }
        netErrorStub.setStubVisibility(netErrorStub.holder, View.GONE);
    }

    @Override
    public void hideProgress() {
        // A GONE loading view stays GONE; a shown one becomes INVISIBLE and so keeps its layout
        // space.
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.INVISIBLE);
        }
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyTips() {
        // Hides the whole empty-tips root rather than its children, and never inflates it.
        emptyTipsStub.setStubVisibility(emptyTipsStub.holder, View.GONE);
    }

    @Override
    public void hideNetError() {
        netErrorStub.setStubVisibility(netErrorStub.holder, View.GONE);
    }

    @Override
    public void showEmptyGuide() {
        PagedList list = fragment.getPageList();
        // 如果展示empty，一定不需要显示progress
        progressView.setVisibility(View.GONE);
        // Showing the root inflates the stub on first use, which fills the child refs that the
        // later lines read, including the unchecked clickBtnRef and emptyDescRef calls.
        emptyTipsStub.setStubVisibility(emptyTipsStub.holder, View.VISIBLE);
        if (emptyTipsStub.emptySubDescRef.getView() != null) {
            emptyTipsStub.emptySubDescRef.getView().setVisibility(View.VISIBLE);
            // An empty sub-description stays VISIBLE but gets height 0, so it takes no vertical
            // space.
            if (StringUtils.isEmpty(emptyTipsStub.emptySubDescRef.getView().getText())) {
                emptyTipsStub.emptySubDescRef.getView().setHeight(0);
            }
        }
        // A disabled guide hides the button. Otherwise, when comments are allowed, the button is
        // shown and given a HostFragmentProvider click listener. The error stub is hidden in both
        // cases.
        if (config.mTipsConfig.mDisableEmptyCommentGuide) {
            emptyTipsStub.setStubVisibility(emptyTipsStub.clickBtnRef, View.GONE);
            netErrorStub.setStubVisibility(netErrorStub.holder, View.GONE);
        } else if (canShowEmptyGuide()) {
            emptyTipsStub.setStubVisibility(emptyTipsStub.clickBtnRef, View.VISIBLE);
            emptyTipsStub.clickBtnRef.getView().setOnClickListener(new HostFragmentProvider(this));
            netErrorStub.setStubVisibility(netErrorStub.holder, View.GONE);
        }

        // Checked last so a hot list overrides the description text and any button just shown
        // above.
        if (list instanceof CommentPageList) {
            if (((CommentPageList) list).isHotListEnabled()) {
                emptyTipsStub.emptyDescRef.getView().setText(ResourceUtils.getString(R.string.comment_tips_empty_hot));
                emptyTipsStub.setStubVisibility(emptyTipsStub.clickBtnRef, View.GONE);
            }
        }
        hideNoMoreContent();
    }

    @Override
    public void updateEmptyState() {
        if (!isFoldableList()) {
            hideNoMoreContent();
            showEmptyGuide();
        } else {
            if (config.mPageListConfig.mEnableFoldComment && fragment.getPageList() instanceof CommentPageList) {
                CommentPageList pageList = (CommentPageList) fragment.getPageList();
                // When more pages remain, the fold row sits flush and shows the normal count.
                // requireNonNull throws if callback.logBuilder is null; with no more pages, the
                // row is hidden and the top padding becomes 13 dp through dip2px.
                if (pageList.canLoadMore()) {
                    setFoldPadding(0);
                    DisplayUtils.setVisibility(View.VISIBLE, foldView);
                    CommentLogBuilder logBuilder = callback.logBuilder;
                    pageList.getSelectIndex();
                    Objects.requireNonNull(logBuilder);
                    foldText.setText(ResourceUtils.getStringFormattedInt(R.string.comment_tips_fold, pageList.getNormalCount()));
                } else {
                    setFoldPadding(DisplayUtils.dip2px(noMoreContainer.getContext(), 13.0F));
                    DisplayUtils.setVisibility(View.GONE, foldView);
                }
            }

            // Both stubs are hidden here without being inflated, since only a VISIBLE request
            // inflates.
            emptyTipsStub.setStubVisibility(emptyTipsStub.holder, View.GONE);
            DisplayUtils.setVisibility(View.GONE, loadingView);
            DisplayUtils.setVisibility(View.VISIBLE, noMoreContent);
            netErrorStub.setStubVisibility(netErrorStub.holder, View.GONE);
        }
    }


    @Override
    public void hideNoMoreContent() {
        noMoreContent.setVisibility(View.GONE);
        DisplayUtils.setVisibility(View.GONE, foldView);
    }

    /**
     * The ErrorFooterView's view becomes the fold row, inserted at index 0 of no_more_container
     * with its own layout params.
     */
    private void initialNoMoreContainer() {
        noMoreContainer = rootView.findViewById(R.id.no_more_container);
        ErrorFooterView view = new ErrorFooterView(noMoreContainer.getContext(), new ListProvider(this));
        foldView = view.onCreateView();
        foldText = view.getTextView();
        noMoreContainer.addView(foldView, 0, foldView.getLayoutParams());
    }

    /**
     * Changes only the top padding; it is reached only under mEnableFoldComment, when
     * noMoreContainer is set.
     */
    private void setFoldPadding(int farding) {
        noMoreContainer.setPadding(noMoreContainer.getPaddingLeft(), farding, noMoreContainer.getPaddingRight(), noMoreContainer.getPaddingBottom());
    }
}
