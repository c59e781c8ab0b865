/*
 * Feeds comment rows into a RecyclerView. Page-list load events and item loads go through
 * submitItems, which gives a snapshot of the list to listDiffer. Each row's mType then picks a
 * holder from the CommentViewFactory. Every binding it creates shares this adapter's per-comment
 * maps and the helpers held by CommentState. onAttach subscribes to tip refresh events, and
 * onDetach disposes that subscription and drops pending tasks, so the two calls must pair up. A
 * ScrollToTopTask handed to the base class may scroll to the first row, then runs and clears
 * pendingTasks and tells CommentState that the list changed.
 */
package app.comment.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.entity.QPhoto;

import comment.binding.CommentBinding;
import comment.extra.ExtraItem;
import comment.extra.ExtraItemRegistry;
import comment.pagelist.CommentPageList;
import comment.state.CommentState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import misc.RxUtils;

import io.reactivex.disposables.Disposable;

import androidx.annotation.NonNull;

import list.paging.DataEvent;
import list.paging.PagedList;
import list.paging.ListDataListenerDefaults;

import recycler.ComponentAdapter;
import viewholder.ComponentViewHolder;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public class CommentListAdapter extends ComponentAdapter<QComment> {
    public final CommentState commentState;
    public QComment selectedComment;
    public final List<ExtraItem> extraItems;
    /**
     * All three maps are keyed by string and handed by reference to every binding in
     * createBinding. They are therefore state shared across all rows, and they outlive individual
     * view holders.
     */
    public final Map<String, Boolean> expandedMap;
    public final Map<String, Boolean> shownMap;
    public final Map<String, Boolean> readMap;
    public final CommentViewFactory viewFactory;
    /**
     * Defaults to false. Until it is set, ScrollToTopTask does not scroll, even when
     * shouldScrollToTop is true and rows exist.
     */
    public boolean atTop;
    /**
     * One-shot flag. It is true at construction and again at the start of each refresh load, and
     * ScrollToTopTask clears it after scrolling. One refresh therefore gives at most one jump to
     * the top.
     */
    public boolean shouldScrollToTop;
    /**
     * Runnables queued for the next list update. ScrollToTopTask runs them in insertion order and
     * then empties the list; onDetach empties it without running them.
     */
    public final List<Runnable> pendingTasks;
    /**
     * setPagedList keeps this copy beside the base class's own, so that shouldShowFooter and
     * CommentStateConsumer can read it as a PagedList.
     */
    public PagedList pagedList;

    public List<Runnable> getPendingTasks() {
        return pendingTasks;
    }

    /**
     * Holds the tipsRefreshEvents subscription made in onAttach. onDetach disposes it through
     * RxUtils.
     */
    public Disposable subscription;
    /**
     * Copied into each binding at the moment the binding is created. Bindings made before and
     * after a change therefore hold different values.
     */
    public boolean initialLoaded;
    public final CommentsFragment fragment;
    public final QPhoto photo;

    // Runs after the list has been updated: scrolls to the top if requested, then drains the pending tasks.
    public static class ScrollToTopTask implements Runnable {

        /**
         * Weak, so the task held by the adapter does not keep the fragment reachable. Once the
         * reference is cleared, run does nothing.
         */
        public final WeakReference<CommentsFragment> fragmentRef;

        public ScrollToTopTask(CommentsFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            // PatchProxy may take over this call; when it reports that it did, the rest of the
            // body is skipped. The same pattern guards the other methods here.
            if (PatchProxy.applyVoid(null, this, ScrollToTopTask.class, "1")) {
                return;
            }
            CommentsFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                CommentListAdapter adapter = (CommentListAdapter) fragment.getAdapter();
                // All three conditions must hold. For example, a refresh that returns zero
                // comments leaves shouldScrollToTop true, so the next non-empty update still
                // scrolls.
                if (adapter.getDataCount() > 0 && adapter.shouldScrollToTop && adapter.atTop) {
                    adapter.shouldScrollToTop = false;
                    fragment.getRecyclerView().scrollToPosition(0);
                }
                // Tasks run after any scroll, in insertion order, and the list is cleared only
                // once all of them have run.
                for (Runnable task : adapter.getPendingTasks()) {
                    task.run();
                }
                adapter.getPendingTasks().clear();
                // Emits TRUE on every run where the fragment is still reachable, whether or not a
                // scroll happened.
                adapter.commentState.listUpdatedEvents.onNext(Boolean.TRUE);
            }
        }
    }

    /**
     * Returns false for any list that is not a CommentPageList. Otherwise the row count needed
     * depends on two checks: with hot list and comment ids both present it must exceed 2, with
     * neither it must exceed 0, and with exactly one it must exceed 1. For example, hot list on,
     * no ids and count 1 gives false, while count 2 gives true.
     */
    public boolean shouldShowFooter() {
        Object obj = PatchProxy.apply(null, this, CommentListAdapter.class, "4");
        if (obj != PatchProxyResult.class) {
            return (Boolean) obj;
        }
        if (!(this.pagedList instanceof CommentPageList)) {
            return false;
        }
        if (((CommentPageList) this.pagedList).isHotListEnabled() && ((CommentPageList) this.pagedList).hasCommentIds()) {
            return this.pagedList.getCount() > 2;
        } else if (!((CommentPageList) this.pagedList).isHotListEnabled() && !((CommentPageList) this.pagedList).hasCommentIds()) {
            return this.pagedList.getCount() > 0;
        }
        return this.pagedList.getCount() > 1;
    }

    /**
     * True when listDiffer has been set.
     */
    public boolean hasCurrentItem() {
        return this.listDiffer != null;
    }

    @Override
    public void onDetach(RecyclerView recyclerView) {
        if (PatchProxy.applyVoidOneRefs(recyclerView, this, CommentListAdapter.class, "3")) {
            return;
        }
        // The base detach runs first. Pending tasks are then dropped without running and the tip
        // subscription is disposed; a later onAttach subscribes again.
        super.onDetach(recyclerView);
        this.pendingTasks.clear();
        RxUtils.dispose(this.subscription);
    }

    @Override
    public void setPagedList(PagedList pagedList) {
        if (PatchProxy.applyVoidOneRefs(pagedList, this, CommentListAdapter.class, "1")) {
            return;
        }
        super.setPagedList(pagedList);
        this.pagedList = pagedList;
    }

    public CommentListAdapter(CommentsFragment fragment, QPhoto photo, CommentState commentState, CommentViewFactory viewFactory) {
        // Diff rules for listDiffer: two rows count as the same item only when they are the same
        // object.
        super(new ItemCallback() {

            @Override
            public boolean areContentsTheSame(Object first, Object second) {
                QComment comment = (QComment) first;
                QComment other = (QComment) second;
                boolean b;
                Object result = PatchProxy.applyTwoRefs(comment, other, this, getClass(), "1");
                if (result != PatchProxyResult.class) {
                    b = ((Boolean) result).booleanValue();
                } else if (!comment.getEntity().mIsShowFullDivider && comment == other) {
                    b = true;
                } else {
                    b = false;
                }

                return b;
            }

            @Override
            public boolean areItemsTheSame(Object first, Object second) {
                return first == second;
            }
        }, new ScrollToTopTask(fragment));
        this.expandedMap = new HashMap<>();
        this.readMap = new HashMap<>();
        this.shownMap = new HashMap<>();
        // Starts true so that the first non-empty update can scroll to the top.
        this.shouldScrollToTop = true;
        this.pendingTasks = new ArrayList<>();
        this.fragment = fragment;
        this.photo = photo;
        this.commentState = commentState;
        this.viewFactory = viewFactory;
        // Takes the registry's list once, at construction, and every binding gets this same
        // reference.
        this.extraItems = ExtraItemRegistry.INSTANCE.getItems();
        // Turns on listDiffer. The base constructor must have created it, or this line would fail.
        this.listDiffer.enabled = true;
    }

    @Override
    public DataEvent createDataEvent() {
        Object result = PatchProxy.apply(null, this, CommentListAdapter.class, "7");
        if (result != PatchProxyResult.class) {
            return (DataEvent) result;
        }

        return new DataEvent() {
            @Override
            public void onStartLoading(boolean refresh, boolean fromCache) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(
                        refresh,
                        this,
                        getClass(),
                        "1"
                )) {
                    return;
                }
                if (refresh) {
                    CommentListAdapter.this.shouldScrollToTop = true;
                }
                CommentListAdapter.this.submitItems(CommentListAdapter.this.hostFragment.getPageList().getItems());
            }

            @Override
            public void onFinishLoading(boolean refresh, boolean fromCache) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(
                        refresh,
                        fromCache,
                        this,
                        getClass(),
                        "2"
                )) {
                    return;
                }
                CommentListAdapter.this.submitItems(CommentListAdapter.this.hostFragment.getPageList().getItems());
            }

            @Override
            public void onError(boolean refresh, Throwable error) {
                ListDataListenerDefaults.onError(this, refresh, error);
            }

            @Override
            public boolean isEnabled() {
                return ListDataListenerDefaults.isActive(this);
            }

            @Override
            public void onDataModified(boolean refresh) {
                ListDataListenerDefaults.onDataModified(this, refresh);
            }
        };
    }

    public void setSelectedComment(QComment comment) {
        this.selectedComment = comment;
    }

    @Override
    public void onAttach(@NonNull RecyclerView recyclerView) {
        if (PatchProxy.applyVoidOneRefs(recyclerView, this, CommentListAdapter.class, "2")) {
            return;
        }
        super.onAttach(recyclerView);
        // A new consumer is created on each attach, and its disposable replaces any earlier one
        // held in subscription.
        this.subscription = this.commentState.tipsRefreshEvents.subscribe(new CommentStateConsumer(this));
    }

    @Override
    public void submitItems(List<QComment> items) {
        if (PatchProxy.applyVoidOneRefs(items, this, CommentListAdapter.class, "8")) {
            return;
        }

        if (PatchProxy.applyVoidOneRefs(items, this, CommentListAdapter.class, "9")) {
            return;
        }

        // Submits a shallow copy, so later changes to the caller's list do not alter what
        // listDiffer holds.
        ArrayList copy = new ArrayList(items);
        this.listDiffer.submit(copy);
    }

    @Override
    public int getViewType(int position) {
        if (PatchProxy.isSupport(CommentListAdapter.class)) {
            Object result = PatchProxy.applyOneRefs(position, this, CommentListAdapter.class, "12");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // The row's mType becomes the viewType that onCreateItemHolder passes on. With
        // DefaultViewFactory, for example, type 1 gives a MainPresenterItem holder.
        return getDataItem(position).mType;
    }

    @Override
    public ComponentViewHolder.Binding createBinding(ComponentViewHolder.Binding binding) {
        Object result = PatchProxy.applyOneRefs(binding, this, CommentListAdapter.class, "13");
        if (result != PatchProxyResult.class) {
            return (CommentBinding) result;
        }

        // Every binding gets the same helpers and params from CommentState and the same maps from
        // this adapter. initialLoaded is taken as it stands when the binding is created.
        CommentBinding commentBinding = new CommentBinding(binding);
        commentBinding.photo = this.photo;
        commentBinding.preInfo = this.commentState.commentParams.mPreInfo;
        commentBinding.photoIndex = this.commentState.commentParams.mPhotoIndex;
        commentBinding.extraItems = this.extraItems;
        commentBinding.commentHelper = this.commentState.commentHelper;
        commentBinding.commentListener = this.commentState.commentListener;
        commentBinding.initialLoaded = this.initialLoaded;
        commentBinding.pageParams = this.commentState.pageParams;
        commentBinding.inputHelper = this.commentState.inputHelper;
        commentBinding.likeHelper = this.commentState.likeHelper;
        commentBinding.replyHelper = this.commentState.replyHelper;
        commentBinding.expandHelper = this.commentState.expandHelper;
        commentBinding.collapseHelper = this.commentState.collapseHelper;
        commentBinding.commentParams = this.commentState.commentParams;
        commentBinding.clickHelper = this.commentState.clickHelper;
        // These are shared map instances, so flags written for one row persist when its holder is
        // recycled.
        commentBinding.expandedMap = this.expandedMap;
        commentBinding.shownMap = this.shownMap;
        commentBinding.readMap = this.readMap;
        commentBinding.longClickHelper = this.commentState.longClickHelper;
        commentBinding.exposureTracker = this.commentState.exposureTracker;
        commentBinding.highlightHelper = this.commentState.highlightHelper;
        commentBinding.translateHelper = this.commentState.translateHelper;
        commentBinding.statusMap = this.commentState.statusMap;
        return commentBinding;
    }

    public int indexOfComment(QComment comment) {
        Object result = PatchProxy.applyOneRefs(comment, this, CommentListAdapter.class, "10");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // A null comment gives -1 without a lookup. Otherwise indexOf compares with equals, and an
        // absent comment also gives -1.
        return comment == null ? -1 : this.dataList.indexOf(comment);
    }

    @Override
    public void onItemsLoaded(boolean refresh, boolean fromCache, List<QComment> items) {
        if (PatchProxy.isSupport(CommentListAdapter.class) && PatchProxy.applyVoidThreeRefs(
                refresh,
                fromCache,
                items,
                this,
                CommentListAdapter.class,
                "6"
        )) {
            return;
        }
        // Loaded items go straight to submitItems; refresh and fromCache are not read here.
        this.submitItems(items);
    }

    @Override
    public ComponentViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(CommentListAdapter.class)) {
            Object result = PatchProxy.applyTwoRefs(parent, viewType, this, CommentListAdapter.class, "14");
            if (result != PatchProxyResult.class) {
                return (ComponentViewHolder) result;
            }
        }
        return this.viewFactory.createViewHolder(parent, viewType);
    }
}
