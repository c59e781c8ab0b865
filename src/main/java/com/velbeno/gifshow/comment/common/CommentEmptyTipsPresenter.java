/*
 * Builds and drives a footer appended to a RecyclerFragment's comment list, switching among a
 * footer loading view, a first-page progress spinner, an empty-comment guide, a network-error view
 * and a no-more-content row as pages load, fail or finish. The constructor inflates the footer
 * layout, finds its views, adds it through the fragment's header/footer adapter, observes the
 * fragment's page list and applies CommentConfig tip overrides. The SelectObservableProvider
 * methods then toggle visibility. updateEmptyState picks either the empty guide or the no-more
 * row, and when folding is enabled it adds a fold row showing the normal comment count.
 */
package com.velbeno.gifshow.comment.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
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
import app.feed.PhotoTypes;

import listener.ErrorLogger;
import listener.PanelHolderProvider;
import listener.ProcessorResult;
import listener.TitleViewInflater;

import java.util.Objects;

import list.paging.PagedList;

import utility.DisplayUtils;
import util.StringUtils;

import tips.SelectObservableProvider;

public class CommentEmptyTipsPresenter implements SelectObservableProvider {
    public final RecyclerFragment fragment;
    public final CommentCallback callback;

    public QPhoto photo;
    public CommentConfig config;
    public ViewGroup rootView;
    public View emptyTipsContainer;
    public ImageView emptyImage;
    public TextView clickToCommentBtn;
    public View progressView;
    public View loadingView;
    public View noMoreContent;
    /**
     * Assigned only in the constructor and only when canShowEmptyGuide() is true, otherwise null;
     * each later use sits behind a null check, that same test, or mDisableEmptyCommentGuide, which
     * also makes the test true.
     */
    public KwaiEmptyStateView netErrorView;
    public TextView emptyDescText;
    public TextView emptySubDescText;
    /**
     * foldView, foldText and noMoreContainer stay null unless mEnableFoldComment is set, since
     * only initialNoMoreContainer assigns them.
     */
    public View foldView;
    public TextView foldText;
    public ViewGroup noMoreContainer;

    /**
     * Order matters: findViews needs rootView, and the text choice below needs the views already
     * found. The container is hidden at the end, so nothing shows until showLoading or
     * showEmptyGuide makes it visible.
     */
    public CommentEmptyTipsPresenter(RecyclerFragment fragment, QPhoto photo, CommentCallback callback, CommentConfig config) {
        this.fragment = fragment;
        this.photo = photo;
        this.config = config;
        ViewGroup recyclerView = fragment.getRecyclerView();
        rootView = (ViewGroup) LayoutInflaterHelper.inflate(recyclerView.getContext(), R.layout.comment_tips_footer, recyclerView, false);
        findViews();
        fragment.getHeaderFooterAdapter().addFooterView(rootView);
        this.callback = callback;
        if (canShowEmptyGuide()) {
            netErrorView = (KwaiEmptyStateView) emptyTipsContainer.findViewById(R.id.nasa_comment_net_error_view);
            emptyDescText.setText(ResourceUtils.getString(R.string.comment_tips_empty_open));
        } else if (emptyDescText != null) {
            emptyDescText.setText(ResourceUtils.getString(R.string.comment_tips_empty_closed));
        }
        Functions2.observe(fragment.getPageList(), new PanelHolderProvider(this));
        if (this.config.mPageListConfig.mEnableFoldComment) {
            initialNoMoreContainer();
        }
        setupParameterConfig();
        emptyTipsContainer.setVisibility(View.GONE);
    }

    /**
     * Every view except loadingView and noMoreContent is looked up inside emptyTipsContainer, so
     * hiding that container also hides the spinner, image, button and texts.
     */
    protected void findViews() {
        emptyTipsContainer = rootView.findViewById(R.id.nasa_comment_empty_tips);
        emptyImage = (ImageView) emptyTipsContainer.findViewById(R.id.empty_img);
        clickToCommentBtn = (TextView) emptyTipsContainer.findViewById(R.id.click_to_comment_btn);
        progressView = emptyTipsContainer.findViewById(R.id.comment_tips_progress);
        loadingView = rootView.findViewById(R.id.loading_view);
        noMoreContent = rootView.findViewById(R.id.no_more_content);
        emptyDescText = (TextView) emptyTipsContainer.findViewById(R.id.comment_tips_desc);
        emptySubDescText = (TextView) emptyTipsContainer.findViewById(R.id.comment_tips_sub_desc);

    }

    /**
     * Each override applies only when its config value is non-zero, and zero keeps the layout
     * default. This runs after the constructor's open/closed text, so a configured mEmptyTextResId
     * replaces that text.
     */
    protected void setupParameterConfig() {
        if (config.mTipsConfig.mEmptyTextResId != 0 && emptyDescText != null) {
            emptyDescText.setText(config.mTipsConfig.mEmptyTextResId);
        }
        if (config.mTipsConfig.mEmptySubTextResId != 0 && emptySubDescText != null) {
            emptySubDescText.setText(config.mTipsConfig.mEmptySubTextResId);
        }
        if (config.mTipsConfig.mEmptyRes != 0 && emptyImage != null) {
            emptyImage.setImageResource(config.mTipsConfig.mEmptyRes);
        }
        if (config.mTipsConfig.mEmptyViewTranslationY != 0 && emptyTipsContainer != null) {
            emptyTipsContainer.setTranslationY(config.mTipsConfig.mEmptyViewTranslationY);
        }
    }

    /**
     * True when the photo allows comments or the config disables the guide; this same test guards
     * netErrorView and clickToCommentBtn throughout the class.
     */
    private boolean canShowEmptyGuide() {
        return photo.isAllowComment() || config.mTipsConfig.mDisableEmptyCommentGuide;
    }

    @Override
    public void hideNetError() {

    }

    /**
     * The fragment's adapter must be a CommentListAdapter or the cast throws. shouldShowFooter()
     * false selects the empty guide; true selects the no-more/fold row.
     */
    private boolean isFoldableList() {
        return ((CommentListAdapter) fragment.getAdapter()).shouldShowFooter();
    }

    /**
     * A first-page failure on a list without a footer shows the retry view, if it exists, and
     * drops the spinner. Any other failure keeps an indicator up: the spinner for a first page,
     * the loading view for later pages.
     */
    @Override
    public void onLoadError(boolean firstPage, Throwable error) {
        if (firstPage && !isFoldableList()) {
            if (netErrorView != null) {
                emptyTipsContainer.setVisibility(View.VISIBLE);
                netErrorView.setVisibility(View.VISIBLE);
                netErrorView.setOnRetryClickListener(new ErrorLogger(this));
            }
            progressView.setVisibility(View.GONE);
        } else {
            if (firstPage) {
                progressView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.VISIBLE);
            }
        }
        emptyDescText.setVisibility(View.GONE);
        if (emptySubDescText != null) {
            emptySubDescText.setVisibility(View.GONE);
        }
        if (fragment.isVisible()) {
        }
    }

    @Override
    public void showLoading(boolean refresh) {
        // With first loading disabled a refresh leaves every view as it was, while a load-more
        // (refresh false) still proceeds.
        if (!config.mTipsConfig.mEnableFirstLoading && refresh) {
            // 如果不显示first loading就不用loading
            return;
        }
        // The container stays VISIBLE on refresh because progressView lives inside it; its other
        // children are hidden so only the spinner shows.
        if (refresh) {
            loadingView.setVisibility(View.INVISIBLE);
            noMoreContent.setVisibility(View.GONE);
            emptyTipsContainer.setVisibility(View.VISIBLE);
            hideEmptyTips();
            emptyDescText.setVisibility(View.GONE);
            if (emptySubDescText != null) {
                emptySubDescText.setVisibility(View.GONE);
            }
            if (config.mTipsConfig.mEnableFirstLoading) {
                progressView.setVisibility(View.VISIBLE);
            }
            if (emptyImage != null) {
                emptyImage.setVisibility(View.GONE);
            }
            if (clickToCommentBtn != null) {
                clickToCommentBtn.setVisibility(View.GONE);
            }
        } else {
            loadingView.setVisibility(View.VISIBLE);
            noMoreContent.setVisibility(View.GONE);
            emptyTipsContainer.setVisibility(View.GONE);
        }
        if (canShowEmptyGuide()) {
            netErrorView.setVisibility(View.GONE);
        }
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
        if (canShowEmptyGuide()) {
            clickToCommentBtn.setVisibility(View.GONE);
        }
        emptyImage.setVisibility(View.GONE);
        emptyDescText.setVisibility(View.GONE);
        if (emptySubDescText != null) {
            emptySubDescText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyGuide() {
        // 如果展示empty，一定不需要显示progress
        progressView.setVisibility(View.GONE);
        emptyTipsContainer.setVisibility(View.VISIBLE);
        emptyDescText.setVisibility(View.VISIBLE);
        PagedList list = fragment.getPageList();
        if (emptySubDescText != null) {
            emptySubDescText.setVisibility(View.VISIBLE);
            // An empty sub-description stays VISIBLE but gets height 0, so it takes no vertical
            // space.
            if (StringUtils.isEmpty(emptySubDescText.getText())) {
                emptySubDescText.setHeight(0);
            }
        }
        if (config.mTipsConfig.mDisableEmptyCommentGuide) {
            netErrorView.setVisibility(View.GONE);
            clickToCommentBtn.setVisibility(View.GONE);
            netErrorView.setVisibility(View.GONE);
        } else if (canShowEmptyGuide()) {
            clickToCommentBtn.setVisibility(View.VISIBLE);
            clickToCommentBtn.setOnClickListener(new TitleViewInflater(this));
            netErrorView.setVisibility(View.GONE);
            reportCommentButton();
        }
        // Checked last so a hot list overrides both the description text and any button the branch
        // above just showed.
        if (list instanceof CommentPageList) {
            if (((CommentPageList) list).isHotListEnabled()) {
                emptyDescText.setText(ResourceUtils.getString(R.string.comment_tips_empty_hot));
                clickToCommentBtn.setVisibility(View.GONE);
            }
        }

        emptyImage.setVisibility(View.VISIBLE);
        hideNoMoreContent();

    }

    /**
     * Reads callback.photo.mEntity, so the callback and its photo must be non-null whenever the
     * guide button is shown.
     */
    private void reportCommentButton() {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "GUIDE_COMMENT_BUTTON";
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.photoPackage = PhotoTypes.buildPhotoPackage(callback.photo.mEntity);
    }

    @Override
    public void updateEmptyState() {
        if (!isFoldableList()) {
            hideNoMoreContent();
            showEmptyGuide();
        } else {
            if (config.mPageListConfig.mEnableFoldComment && fragment.getPageList() instanceof CommentPageList) {
                CommentPageList pageList = (CommentPageList) fragment.getPageList();
                // When more pages remain, the fold row sits flush (top padding 0) and shows the
                // normal count. requireNonNull throws if callback.logBuilder is null, so the
                // callback must carry one here; with no more pages, the row is hidden and the top
                // padding becomes 13 dp through dip2px.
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

            DisplayUtils.setVisibility(View.GONE, emptyTipsContainer);
            DisplayUtils.setVisibility(View.GONE, loadingView);
            DisplayUtils.setVisibility(View.VISIBLE, noMoreContent);
            if (canShowEmptyGuide()) {
                netErrorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Changes only the top padding and keeps left, right and bottom; it is reached only under
     * mEnableFoldComment, when noMoreContainer is set.
     */
    private void setFoldPadding(int farding) {
        noMoreContainer.setPadding(noMoreContainer.getPaddingLeft(), farding, noMoreContainer.getPaddingRight(), noMoreContainer.getPaddingBottom());
    }

    @Override
    public void hideNoMoreContent() {
        noMoreContent.setVisibility(View.GONE);
        DisplayUtils.setVisibility(View.GONE, foldView);
    }

    /**
     * The ErrorFooterView's view becomes the fold row, inserted at index 0 of no_more_container
     * ahead of its existing children, with the view's own layout params.
     */
    private void initialNoMoreContainer() {
        noMoreContainer = rootView.findViewById(R.id.no_more_container);
        ErrorFooterView view = new ErrorFooterView(noMoreContainer.getContext(), new ProcessorResult(this));
        foldView = view.onCreateView();
        foldText = view.getTextView();
        noMoreContainer.addView(foldView, 0, foldView.getLayoutParams());
    }
}
