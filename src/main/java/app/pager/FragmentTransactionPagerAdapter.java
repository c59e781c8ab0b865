/*
 * Pager adapter that shows each page as a fragment wrapped in a ViewItem, keeping items it gives
 * up in per-view-type lists for reuse. Subclasses supply item creation, binding, view types and
 * validity checks. While the optimizer is not ready, instantiateItem and destroyItem add, attach,
 * detach and remove fragments on one transaction that is begun on demand and committed in
 * finishUpdate. Once it is ready, startUpdate sets its updating flag and those methods queue tasks
 * in its pendingOps. setPrimaryItem commits queued work for the new primary item at once, and
 * finishUpdate runs the primary item's tasks in the shared transaction and leaves the rest for
 * later frames.
 */
package app.pager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;

import com.kwai.library.groot.framework.viewitem.GrootEmptyFragment;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lazyload.LazyLoadManager;
import logging.GrootLogger;
import util.ViewItemUtils;
import viewitem.ViewItem;
import androidx.viewpager.widget.PagerAdapter;
import widget.PagerLayout;

public abstract class FragmentTransactionPagerAdapter extends PagerAdapter {
    private static final String TAG = "FragmentPagerAdapter";
    public final FragmentManager fragmentManager;
    /**
     * Begun lazily by instantiateItem or destroyItem and shared by every call of one update;
     * committed and cleared in finishUpdate.
     */
    public FragmentTransaction transaction = null;
    public ViewItem primaryItem = null;
    public final LazyLoadManager lazyLoader;
    /**
     * Items given up by destroyItem, keyed by view type; instantiateItem takes the first of them
     * before creating a new one.
     */
    public final SparseArray<List<ViewItem>> recycledItems = new SparseArray<>();
    public int[] positions;
    /**
     * First commit failure seen by finishUpdate; later failures are thrown together with it.
     */
    public Throwable firstError;
    public boolean lazyLayoutEnabled = false;
    public final FragmentTransactionOptimizer optimizer;

    public FragmentTransactionPagerAdapter(@NonNull FragmentManager fm) {
        this.fragmentManager = fm;
        this.lazyLoader = new LazyLoadManager(this.fragmentManager);
        this.optimizer = new FragmentTransactionOptimizer(this, this.fragmentManager, this.lazyLoader);
    }

    public abstract ViewItem createItem(int index);

    public abstract boolean isItemValid(@NonNull ViewItem item);

    public abstract int getItemViewType(int position);

    public abstract void bindItem(@NonNull ViewItem item, int position, int viewType);

    @NonNull
    public abstract ViewItem createNewItem(int position, int viewType);

    public boolean isRecyclable(int viewType) {
        return true;
    }

    /**
     * Returns null, not an empty list, when no item of that type has been recycled yet;
     * destroyItem creates the list on first use.
     */
    public final List<ViewItem> getRecycledItems(int viewType) {
        if (this.recycledItems != null) {
            return this.recycledItems.get(viewType);
        }
        return null;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        if (this.optimizer.isReady()) {
            this.optimizer.updating = true;
        }
        // -1 is View.NO_ID; the container id is needed both for transaction.add and for the
        // fragment tag.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (this.optimizer.isReady()) {
            FragmentTransactionOptimizer optimizer = this.optimizer;
            if (optimizer.updating) {
                optimizer.updating = false;
                // Tasks can only run with a primary item and a transaction. Without them the
                // update is only logged: the tasks stay in pendingOps and the stored transaction
                // is kept.
                if (optimizer.pendingOps.size() > 0
                        && (optimizer.primaryItem == null || optimizer.transaction == null)) {
                    GrootLogger.log("GrootFragmentTransactionOptimizer", "finishUpdate error: primary = " + optimizer.primaryItem + ",transaction = " + optimizer.transaction);
                } else {
                    Iterator<FragmentTransactionOptimizer.OperationTask> iterator = optimizer.pendingOps.iterator();
                    // Strategy 3 runs the whole batch; it is reset before the loop, so the loop's
                    // strategy == 1 check sees 0 in that case.
                    boolean runAll = optimizer.pendingOps.size() > 0 && optimizer.strategy == 3;
                    if (runAll) {
                        optimizer.resetStrategy();
                    }
                    while (iterator.hasNext()) {
                        FragmentTransactionOptimizer.OperationTask opTask = iterator.next();

                        // Tasks for the primary fragment are run in the shared transaction, so
                        // they are committed by the commit below rather than on a later frame.
                        boolean execute = opTask.matchesFragment(optimizer.primaryItem)
                                || optimizer.strategy == 1 && opTask instanceof FragmentTransactionOptimizer.AddTask
                                || runAll;

                        if (execute) {
                            opTask.execute(optimizer.transaction);
                            GrootLogger.log("GrootFragmentTransactionOptimizer", "finishUpdate:run = " + opTask);
                            iterator.remove();
                        }
                    }
                    // Leftover tasks move to the frame queue. With strategy 2 no frame is posted
                    // for them here and the strategy goes back to 0.
                    if (!optimizer.pendingOps.isEmpty()) {
                        optimizer.detachOps.addAll(optimizer.pendingOps);
                        optimizer.pendingOps.clear();

                        if (optimizer.strategy != 2) {
                            optimizer.scheduleFrame();
                        } else {
                            optimizer.resetStrategy();
                        }
                    }
                    optimizer.transaction = null;
                }
            }
        }

        // Commits synchronously whatever instantiateItem, destroyItem and the optimizer's tasks
        // put on the shared transaction.
        try {
            if (this.transaction != null) {
                this.transaction.commitNowAllowingStateLoss();
                this.transaction = null;
            }
        } catch (Throwable throwable) {
            // The first failure is kept and rethrown as is; each later failure is thrown as a
            // CompositeException holding the stored failure and the new one.
            if (this.firstError == null) {
                this.firstError = throwable;
                throw throwable;
            }
            throw new CompositeException(this.firstError, throwable);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches when its fragment's root view is this exact view instance.
        return ((ViewItem) object).getFragment().getView() == view;
    }

    /**
     * Position doubles as the item id, so fragment tags follow positions.
     */
    public final long getItemId(int position) {
        return position;
    }

    @NonNull
    public final String makeFragmentTag(int viewId, long id) {
        // Example: container id 100 and id 2 give "android:switcher:100:2".
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Every item created or destroyed in one update shares this transaction; the optimizer
        // gets the same object so its tasks land in it too.
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
            if (this.optimizer.isReady()) {
                this.optimizer.setTransaction(this.transaction);
            }
        }

        long itemId = this.getItemId(position);
        int viewItemType = this.getItemViewType(position);

        ViewItem viewItem = null;
        List<ViewItem> viewItemList = this.getRecycledItems(viewItemType);
        // Reuse takes the oldest recycled item of this view type.
        if (!ViewItemUtils.isEmpty(viewItemList)) {
            viewItem = viewItemList.remove(0);
        }

        if (viewItem != null) {
            if (this.optimizer.isReady()) {
                // A recycled fragment without a tag gets a queued add. One with a tag gets a
                // queued attach, after any queued detaches for it are committed.
                if (viewItem.getFragment().getTag() == null) {
                    boolean shouldLazyLayout = this.lazyLayoutEnabled && this.shouldEnableLazyLayout(viewItem.getFragment(), position);
                    this.optimizer.enqueueAdd(container.getId(), viewItem, this.makeFragmentTag(container.getId(), itemId), shouldLazyLayout);
                } else if (this.optimizer.updating) {
                    this.optimizer.flushDetachTasks(viewItem);
                    this.optimizer.pendingOps.add(new FragmentTransactionOptimizer.AttachTask(viewItem));
                }
            }
            GrootLogger.log(TAG, "Attaching item #" + itemId + ": viewItem=" + viewItem);
            // Binding happens before the queued task runs or the transaction commits, so the
            // fragment already holds the new position's data.
            this.bindItem(viewItem, position, viewItemType);
            if (!this.optimizer.isReady()) {
                this.transaction.attach(viewItem.getFragment());
            }
        } else {
            viewItem = this.createNewItem(position, viewItemType);
            this.bindItem(viewItem, position, viewItemType);
            GrootLogger.log(TAG, "Adding item #" + itemId + ": viewItem=" + viewItem.getFragment());

            if (this.optimizer.isReady()) {
                boolean shouldLazyLayout = this.lazyLayoutEnabled && this.shouldEnableLazyLayout(viewItem.getFragment(), position);
                this.optimizer.enqueueAdd(container.getId(), viewItem, this.makeFragmentTag(container.getId(), itemId), shouldLazyLayout);
            } else {
                this.transaction.add(container.getId(), viewItem.getFragment(), this.makeFragmentTag(container.getId(), itemId));

                if (lazyLayoutEnabled && this.shouldEnableLazyLayout(viewItem.getFragment(), position)) {
                    lazyLoader.enableLazyLayout(this.transaction, viewItem.getFragment());
                    GrootLogger.log(TAG, "enable lazy layout fragment " + viewItem + ",position " + position);
                }
            }
        }

        // Every non-primary page starts hidden from the menu and marked not visible to the user;
        // setPrimaryItem flips the flags for the chosen one.
        if (viewItem != this.primaryItem) {
            viewItem.getFragment().setMenuVisibility(false);
            viewItem.getFragment().setUserVisibleHint(false);
        }

        return viewItem;
    }

    public void onFlush() {
    }

    public boolean shouldEnableLazyLayout(@NonNull Fragment fragment, int position) {
        return false;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewItem viewItem = (ViewItem) object;
        if (this.optimizer.isReady()) {
            FragmentTransactionOptimizer optimizer = this.optimizer;
            // Stored before the loop so finishUpdate can pick this item's tasks in the same
            // update.
            optimizer.primaryItem = viewItem;
            if (!optimizer.detachOps.isEmpty()) {
                FragmentTransaction transaction = null;
                for (Iterator<FragmentTransactionOptimizer.OperationTask> iterator = optimizer.detachOps.iterator(); iterator.hasNext(); ) {
                    FragmentTransactionOptimizer.OperationTask opTask = iterator.next();
                    // Any queued task for the same fragment runs now. A match by identifier counts
                    // only for detaches, so a queued detach of another fragment with the same
                    // identifier is committed now as well.
                    boolean execute = opTask.matchesFragment(viewItem)
                            || opTask instanceof FragmentTransactionOptimizer.DetachTask && opTask.matchesIdentifier(viewItem);

                    if (execute) {
                        if (transaction == null) {
                            transaction = optimizer.fragmentManager.beginTransaction();
                        }
                        opTask.execute(transaction);
                        GrootLogger.log("GrootFragmentTransactionOptimizer", "setPrimaryItem:run = " + opTask);
                        iterator.remove();
                    }
                }
                // The transaction is begun only when something matched, and onFlush runs only
                // after such a commit.
                if (transaction != null) {
                    transaction.commitNowAllowingStateLoss();
                    optimizer.pagerAdapter.onFlush();
                }
            }
        }

        // Also runs on the first call, when primaryItem is null, and for a null item, which is
        // stored and logged.
        if (viewItem != this.primaryItem) {
            if (this.primaryItem != null) {
                if (this.primaryItem.getFragment() != null) {
                    this.primaryItem.getFragment().setMenuVisibility(false);
                    this.primaryItem.getFragment().setUserVisibleHint(false);
                }
            }
            if (viewItem != null) {
                if (viewItem.getFragment() != null) {
                    viewItem.getFragment().setMenuVisibility(true);
                    viewItem.getFragment().setUserVisibleHint(true);
                }
            }

            this.primaryItem = viewItem;

            if (viewItem == null) {
                GrootLogger.log(TAG, "setPrimaryItem, but viewItem = null, position =" + position);
            } else if (viewItem.getFragment() instanceof GrootEmptyFragment) {
                GrootLogger.log(TAG, "setPrimaryItem, viewItem is GrootEmptyFragment, position =" + position);
            }
        }
    }

    public ViewItem getPrimaryItem() {
        return this.primaryItem;
    }

    public FragmentTransactionOptimizer getOptimizer() {
        return this.optimizer;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
            if (this.optimizer.isReady()) {
                this.optimizer.setTransaction(this.transaction);
            }
        }

        ViewItem viewItem = (ViewItem) object;
        GrootLogger.log(TAG, "Detaching item #" + this.getItemId(position) + ": viewItem=" + object + " fragment = " + viewItem.getFragment() + " v=" + (viewItem.getFragment()).getView());
        if (this.optimizer.isReady()) {
            FragmentTransactionOptimizer optimizer = this.optimizer;
            if (optimizer.updating) {
                // An add or attach of this fragment that is still deferred is cancelled instead of
                // being followed by a detach; only the first match is dropped.
                boolean removed = false;
                for (Iterator<FragmentTransactionOptimizer.OperationTask> opIterator = optimizer.detachOps.iterator(); opIterator.hasNext(); ) {
                    FragmentTransactionOptimizer.OperationTask operationTask = opIterator.next();
                    if ((operationTask instanceof FragmentTransactionOptimizer.AttachTask || operationTask instanceof FragmentTransactionOptimizer.AddTask) && operationTask.matchesFragment(viewItem)) {
                        opIterator.remove();
                        removed = true;
                        break;
                    }
                }
                if (!removed) {
                    // 立刻设置为不可见
                    View view = viewItem.getFragment().getView();
                    // Zero width factor and zero bounds give the page no room in PagerLayout until
                    // the queued detach runs.
                    if (null != view && view.getLayoutParams() instanceof PagerLayout.LayoutParams) {
                        PagerLayout.LayoutParams lp = (PagerLayout.LayoutParams) view.getLayoutParams();
                        lp.widthFactor = 0F;
                        view.setLeft(0);
                        view.setRight(0);
                    }
                    optimizer.pendingOps.add(new FragmentTransactionOptimizer.DetachTask(viewItem));
                }
            }
        } else {
            this.transaction.detach(viewItem.getFragment());
        }

        // Invalid items are neither recycled nor removed here.
        if (this.isItemValid(viewItem)) {
            int viewType = viewItem.viewType;
            // Recyclable items keep their fragment in the manager, only detached, so
            // instantiateItem can later reattach it.
            if (this.isRecyclable(viewType)) {
                List<ViewItem> recyclableItems = this.getRecycledItems(viewType);
                if (recyclableItems == null) {
                    recyclableItems = new ArrayList<>();
                    this.recycledItems.put(viewType, recyclableItems);
                }
                recyclableItems.add(viewItem);
            } else if (this.optimizer.isReady()) {
                if (this.optimizer.updating) {
                    // For a non-recyclable item, the plain detach queued above is replaced by one
                    // DetachRemoveTask that both detaches and removes it.
                    for (Iterator iterator = this.optimizer.pendingOps.iterator(); iterator.hasNext(); ) {
                        FragmentTransactionOptimizer.OperationTask operationTask = (FragmentTransactionOptimizer.OperationTask) iterator.next();
                        if (operationTask instanceof FragmentTransactionOptimizer.DetachTask
                                && operationTask.matchesFragment(viewItem)) {
                            iterator.remove();
                        }
                    }
                    this.optimizer.pendingOps.add(new FragmentTransactionOptimizer.DetachRemoveTask(viewItem));
                }
            } else {
                // Follows the detach made above in the same transaction, so the fragment is
                // dropped from the manager.
                this.transaction.remove(viewItem.getFragment());
            }
        }
    }
}
