/*
 * Reports each feed item in the list once through ActionReporter after it has been on screen.
 * lastVisibleIndex holds the largest data index seen so far and is updated whenever scrolling
 * stops; reportRecShow walks items 0 through that index and marks each QPhoto it handles as
 * rec-showed, so later passes skip it. Reports run when the fragment pauses and when the page list
 * starts loading. After a page finishes loading, a one-shot global layout listener waits for the
 * new layout, resets the index and reports. HomeListEvent bus events go to HomeListEventConsumer.
 * onInject must supply fragment and adapter before onBind attaches these hooks; onUnbind detaches
 * them.
 */
package com.kwai.component.homepage_interface.homeitemfragment.presenter;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kuaishou.android.model.mix.DalteNia;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.action.ActionReporter;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;
import com.velbeno.gifshow.util.rx.RxBus;

import app.feed.FeedUtils;

import homeevent.HomeListEvent;

import homeitem.HomeListEventConsumer;

import listadapter.RecyclerAdapter;

import list.paging.DataEvent;

import realaction.RealActionBizType;

import reportparams.ReportParams;

public class HomeItemRecoRealShowPresenter extends PresenterV2 {
    public RealActionBizType realActionHelper;
    public RecyclerFragment fragment;
    public RecyclerAdapter<QPhoto> adapter;
    /**
     * Highest data index, headers excluded, counted as seen; -1 before anything is seen, which
     * reportRecShow treats as nothing to report.
     */
    public int lastVisibleIndex = -1;
    /**
     * Set only in onPageAdded, so it stays null until the first page finishes loading; the layout
     * listener and onUnbind check for that.
     */
    public RecyclerView recyclerView;

    public final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            if (PatchProxy.applyVoidOneRefs(owner, this, getClass(), "1")) {
                return;
            }
            reportRecShow();
        }
    };

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(recyclerView, newState, this, getClass(), "1")) {
                return;
            }

            // The index is updated only when scrolling settles; reporting waits for the other
            // triggers.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateLastVisibleIndex();
            }
        }
    };

    /**
     * Loading start reports at once against the current adapter contents, while loading end defers
     * to the next global layout through onPageAdded.
     */
    public final DataEvent pageListener = new DataEvent() {
        @Override
        public void onFinishLoading(boolean isEmpty, boolean hasMore) {
            if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(isEmpty, hasMore, this, getClass(), "2")){
                return;
            }
            onPageAdded();
        }

        @Override
        public void onStartLoading(boolean isEmpty, boolean hasMore) {
            if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(isEmpty, hasMore, this, getClass(), "1")
                    ) {
                return;
            }
            onPageRefreshed();
        }
    };

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                return;
            }
            if (recyclerView == null) {
                return;
            }
            // Removing itself first makes it fire once per onPageAdded; resetting to -1 lets the
            // new layout's positions replace the old maximum instead of being raised by it.
            recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            lastVisibleIndex = -1;
            reportRecShow();
        }
    };

    @Override
    public void onInject() {
        if (PatchProxy.applyVoid(null, this, HomeItemRecoRealShowPresenter.class, "1")) {
            return;
        }
        // The casts throw ClassCastException if the injected objects under these keys have other
        // types.
        fragment = (RecyclerFragment) getInjected("FRAGMENT");
        adapter = (RecyclerAdapter) getInjected("ADAPTER");
        realActionHelper = (RealActionBizType) getInjected("REAL_ACTION_BIZ_TYPE");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(null, this, HomeItemRecoRealShowPresenter.class, "2")) {
            return;
        }
        // Only this subscription goes through addDisposable; the other three registrations are
        // undone explicitly in onUnbind.
        addDisposable(RxBus.INSTANCE.toObservable(HomeListEvent.class, RxBus.ThreadMode.MAIN).subscribe(new HomeListEventConsumer(this)));
        fragment.getPageList().register(pageListener);
        fragment.getRecyclerView().addOnScrollListener(scrollListener);
        fragment.getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(null, this, HomeItemRecoRealShowPresenter.class, "3")) {
            return;
        }
        fragment.getPageList().unregister(pageListener);
        fragment.getRecyclerView().removeOnScrollListener(scrollListener);
        fragment.getLifecycle().removeObserver(lifecycleObserver);
        // The layout listener is attached only after a page has loaded, and a ViewTreeObserver
        // that is no longer alive throws IllegalStateException on removal, hence both checks.
        if (recyclerView != null && recyclerView.getViewTreeObserver().isAlive()) {
            recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
    }

    protected void onPageAdded() {
        if (PatchProxy.applyVoid(null, this, HomeItemRecoRealShowPresenter.class, "6")) {
            return;
        }
        // Caches the RecyclerView so the layout listener and onUnbind detach from its observer;
        // each finished load adds the listener again.
        recyclerView = fragment.getRecyclerView();
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void onPageRefreshed() {
        if (PatchProxy.applyVoid(null, this, HomeItemRecoRealShowPresenter.class, "5")) {
            return;
        }
        reportRecShow();
    }

    public void updateLastVisibleIndex() {
        if (PatchProxy.applyVoid(null, this, HomeItemRecoRealShowPresenter.class, "4")) {
            return;
        }
        if (fragment == null) {
            return;
        }
        // GridLayoutManager is tested before LinearLayoutManager because it subclasses it.
        // Staggered grids give one position per span, and the largest is taken; any other manager
        // leaves -1.
        RecyclerView.LayoutManager layoutManager = fragment.getRecyclerView().getLayoutManager();
        int lastVisibleItemPos = -1;
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPos = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            for (int itemPos : lastVisibleItemPositions) {
                lastVisibleItemPos = Math.max(itemPos, lastVisibleItemPos);
            }
        }
        // Positions include header rows while lastVisibleIndex counts data items, so the stored
        // value is shifted up by the header count, compared, and shifted back. With 2 headers,
        // stored 5 and last visible position 9: max(9, 7) = 9, minus 2 gives 7, and 30 items keep
        // min(7, 29) = 7. An empty adapter caps it at -1.
        int offset = fragment.getHeaderFooterAdapter().getHeaderCount();
        lastVisibleIndex = Math.max(lastVisibleItemPos, lastVisibleIndex + offset);
        // make sure lastVisibleIndex is inside index range of data list
        lastVisibleIndex = lastVisibleIndex - offset;
        lastVisibleIndex = Math.min(lastVisibleIndex, adapter.getCount() - 1);
    }

    public void reportRecShow() {
        if (PatchProxy.applyVoid(null, this, HomeItemRecoRealShowPresenter.class, "7")) {
            return;
        }
        updateLastVisibleIndex();
        if (PatchProxy.applyVoid(null, this, HomeItemRecoRealShowPresenter.class, "8")) {
            return;
        }
        if (lastVisibleIndex < 0) {
            return;
        }
        // Scans from 0 on every pass, and isRecShowed keeps each photo to one report. Items
        // without common meta, or whose post work is unfinished, stay unmarked for a later pass.
        // Photos that are none of video, image or live stream are marked but never reported.
        for (int i = 0; i <= lastVisibleIndex; i++) {
            QPhoto photo = adapter.getItem(i);
            if (!PatchProxy.applyVoidOneRefs(photo, this, HomeItemRecoRealShowPresenter.class, "9") && FeedUtils.getCommonMeta(photo.getEntity()) != null && !photo.isRecShowed()) {
                if (isPostWorkDone(photo.mEntity)) {
                    photo.setRecShowed(true);
                    if (photo.isVideoType() || photo.isImageType()) {
                        ActionReporter.report(fragment.getPageId(), 1, photo.mEntity, fragment.getPageId(), ReportParams.Builder.newInstance());
                    } else if (photo.isLiveStream()) {
                        ActionReporter.report(fragment.getPageId(), 1, photo.mEntity, fragment.getPageId(), ReportParams.Builder.newInstance());
                    }
                }
            }
        }
    }

    // 作品仍在发布中且未上传完成时不上报
    protected static boolean isPostWorkDone(BaseFeed feed) {
        Object apply = PatchProxy.applyOneRefs(feed, null, HomeItemRecoRealShowPresenter.class, "10");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // A feed without DalteNia, or with no post status, counts as done; otherwise only
        // UPLOAD_COMPLETE does.
        DalteNia meta = FeedUtils.getDalteNia(feed);
        if (meta != null) {
            PostStatus postWorkStatus = meta.mPostWorkStatus;
            return postWorkStatus == null || postWorkStatus == PostStatus.UPLOAD_COMPLETE;
        }
        return true;
    }
}
