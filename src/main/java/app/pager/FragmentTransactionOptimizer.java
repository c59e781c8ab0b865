/*
 * Queues fragment add, attach and detach work produced during a pager update and replays it later.
 * Work runs in one of three ways: in the adapter's own transaction, in small transactions
 * committed on the spot, or one task per Choreographer frame. The adapter fills pendingOps while
 * updating is true, and its finishUpdate runs some tasks and moves the rest into detachOps.
 * doFrame drains that queue one task per callback, commits immediately, calls the adapter's
 * onFlush and reposts itself until the queue is empty.
 */
package app.pager;

import android.view.Choreographer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import lazyload.LazyLoadManager;
import logging.GrootLogger;
import viewitem.ViewItem;

public class FragmentTransactionOptimizer implements Choreographer.FrameCallback {
    /**
     * Tasks collected while the adapter is updating; the adapter's finishUpdate runs some of them
     * and hands the rest to detachOps.
     */
    public final List<OperationTask> pendingOps = new ArrayList<>();
    /**
     * Holds deferred tasks of every kind: drained in order by doFrame, and searched by
     * flushDetachTasks, setPrimaryItem and the adapter's destroyItem.
     */
    public final List<OperationTask> detachOps = new ArrayList<>();
    @NonNull
    public final FragmentManager fragmentManager;
    @NonNull
    public final FragmentTransactionPagerAdapter pagerAdapter;
    public final Choreographer choreographer = Choreographer.getInstance();
    public boolean updating;
    /**
     * The adapter's transaction for the current update, stored by setTransaction and set back to
     * null by the adapter's finishUpdate.
     */
    public FragmentTransaction transaction;
    /**
     * When above zero, doFrame runs a task only every frameInterval callbacks; zero or below runs
     * one on each frame.
     */
    public int frameInterval;
    public ViewItem primaryItem;
    public int frameCounter = 0;
    /**
     * Read by the adapter's finishUpdate: 1 also runs every pending AddTask in the shared
     * transaction, 2 leaves deferred tasks unscheduled and resets, and 3 runs all pending tasks
     * and resets. resetStrategy returns it to 0.
     */
    public int strategy = 0;
    public boolean ready;
    @NonNull
    public final LazyLoadManager lazyLoader;

    public FragmentTransactionOptimizer(@NonNull FragmentTransactionPagerAdapter pagerAdapter, @NonNull FragmentManager fragmentManager, @NonNull LazyLoadManager lazyLoader) {
        this.pagerAdapter = pagerAdapter;
        this.fragmentManager = fragmentManager;
        this.lazyLoader = lazyLoader;
    }

    public boolean isReady() {
        return this.ready;
    }

    /**
     * Removing before posting keeps at most one pending callback for this object, so repeated
     * calls in one frame still yield a single doFrame.
     */
    public final void scheduleFrame() {
        this.choreographer.removeFrameCallback(this);
        this.choreographer.postFrameCallback(this);
    }

    public void resetStrategy() {
        this.strategy = 0;
        GrootLogger.log("GrootFragmentTransactionOptimizer", "resetStrategy");
    }

    public void setTransaction(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Ignored outside an update. Any queued detach of the same fragment or identifier is committed
     * first, so an older detach cannot undo the later add.
     */
    public void enqueueAdd(int viewId, ViewItem ViewItem, String tag, boolean lazyAttached) {
        if (!this.updating) {
            return;
        }

        this.flushDetachTasks(ViewItem);
        this.pendingOps.add(new AddTask(viewId, ViewItem, tag, this.lazyLoader, lazyAttached));
    }

    /**
     * Only DetachTask entries are considered, so DetachRemoveTask, AddTask and AttachTask stay
     * queued. All matches share one transaction, begun only when a match exists and committed at
     * once.
     */
    public final void flushDetachTasks(ViewItem viewItem) {
        FragmentTransaction transaction = null;
        for (Iterator iterator = this.detachOps.iterator(); iterator.hasNext(); ) {
            FragmentTransactionOptimizer.OperationTask opTask = (FragmentTransactionOptimizer.OperationTask) iterator.next();
            if (opTask instanceof DetachTask) {
                boolean execute = opTask.matchesFragment(viewItem)
                        || opTask.matchesIdentifier(viewItem);
                if (execute) {
                    if (transaction == null) {
                        transaction = this.fragmentManager.beginTransaction();
                    }
                    opTask.execute(transaction);
                    GrootLogger.log("GrootFragmentTransactionOptimizer", "flushDetachTasks:run = " + opTask);
                    iterator.remove();
                }
            }
        }
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Example with frameInterval 3: the first two callbacks raise the counter to 1 and 2 and
        // repost. The third reaches 3, resets it to 0 and runs one task.
        if (this.frameInterval > 0) {
            ++this.frameCounter;
            if (this.frameCounter < this.frameInterval) {
                this.scheduleFrame();
                return;
            }
            this.frameCounter = 0;
        }

        if (!this.detachOps.isEmpty()) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            FragmentTransactionOptimizer.OperationTask opTask = this.detachOps.remove(0);
            opTask.execute(transaction);
            // flushDetachTasks commits its own transaction before this one, so matching queued
            // detaches reach the FragmentManager ahead of this add or attach.
            if (opTask instanceof AddTask || opTask instanceof AttachTask) {
                this.flushDetachTasks(opTask.item);
            }
            GrootLogger.log("GrootFragmentTransactionOptimizer", "doFrame:run = " + opTask);
            transaction.commitNowAllowingStateLoss();
            pagerAdapter.onFlush();
            if (!this.detachOps.isEmpty()) {
                this.scheduleFrame();
            }
        }
    }

    public static class DetachRemoveTask extends OperationTask {
        public DetachRemoveTask(ViewItem ViewItem) {
            super(ViewItem);
        }

        @Override
        public void execute(FragmentTransaction transaction) {
            // Both steps go in the same transaction, so the fragment leaves the manager instead of
            // staying detached for reuse.
            transaction.detach(this.item.getFragment());
            transaction.remove(this.item.getFragment());
        }
    }

    public static class DetachTask extends OperationTask {
        public DetachTask(ViewItem ViewItem) {
            super(ViewItem);
        }

        @Override
        public void execute(FragmentTransaction transaction) {
            transaction.detach(this.item.getFragment());
        }
    }

    public static class AttachTask extends OperationTask {
        public AttachTask(ViewItem viewItem) {
            super(viewItem);
        }

        @Override
        public void execute(FragmentTransaction transaction) {
            transaction.attach(this.item.getFragment());
        }
    }

    public static class AddTask extends OperationTask {
        public final int containerId;
        public final String tag;
        public final LazyLoadManager lazyLoader;
        public boolean lazyEnabled;

        public AddTask(int containerId, ViewItem viewItem, String tag, LazyLoadManager lazyLoader, boolean lazyEnabled) {
            super(viewItem);
            this.containerId = containerId;
            this.tag = tag;
            this.lazyLoader = lazyLoader;
            this.lazyEnabled = lazyEnabled;
        }

        @Override
        public void execute(FragmentTransaction transaction) {
            transaction.add(this.containerId, this.item.getFragment(), this.tag);
            if (this.lazyEnabled) {
                // Uses the same transaction as the add, so the lazy layout setup is committed
                // together with it.
                this.lazyLoader.enableLazyLayout(transaction, this.getFragment());
            }
        }
    }

    public abstract static class OperationTask {
        public final ViewItem item;

        public OperationTask(ViewItem item) {
            this.item = item;
        }

        public boolean matchesFragment(ViewItem viewItem) {
            return viewItem != null && this.getFragment() == viewItem.getFragment();
        }

        public boolean matchesIdentifier(ViewItem viewItem) {
            // A null identifier on this task never matches, not even another null.
            return viewItem != null && this.getIdentifier() != null && Objects.equals(this.getIdentifier(), viewItem.getIdentifier());
        }

        public abstract void execute(FragmentTransaction transaction);

        public Fragment getFragment() {
            return this.item.getFragment();
        }

        public String getIdentifier() {
            return this.item.getIdentifier();
        }

        @Override
        public String toString() {
            return this.getClass().getSimpleName() + "{fragment=" + this.getFragment() + ",identifier=" + this.getIdentifier() + "}";
        }
    }
}
