/*
 * Queues added and removed holders until RecyclerView calls runPendingAnimations. That call starts
 * every queued remove before any add, through the subclass's animators, and puts each started
 * holder in a running list. endAnimation and endAnimations cut short queued or running work.
 * isRunning and dispatchFinishedWhenDone read all four lists to decide when the batch is done.
 * Moves and changes are reported finished at once.
 */
package animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Item animator for adds and removes: a subclass prepares an added view and gives the add and
 * remove animations; moves and changes are not animated. Each animation calls onAddFinished or
 * onRemoveFinished, which tell the listener, drops its holder from the running list and then calls
 * dispatchFinishedWhenDone.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {
    /**
     * Holders queued by animateAdd and waiting for runPendingAnimations; addAnimations takes them
     * once started.
     */
    public final ArrayList<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    /**
     * Holders whose add animation has started. animateAddImpl receives this list as pending, and
     * isRunning stays true while it holds anything.
     */
    public final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();

    public abstract void prepareAdd(RecyclerView.ViewHolder holder);

    public abstract void resetViewState(View view);

    public abstract ViewPropertyAnimator animateAddImpl(RecyclerView.ViewHolder holder, View view,
            ViewPropertyAnimator animator, ArrayList<RecyclerView.ViewHolder> pending);

    public abstract ViewPropertyAnimator animateRemoveImpl(RecyclerView.ViewHolder holder, View view,
            ViewPropertyAnimator animator, ArrayList<RecyclerView.ViewHolder> pending);

    /**
     * Ending any earlier animation first keeps one holder out of two lists; prepareAdd then sets
     * its start state. Returning true asks RecyclerView to call runPendingAnimations.
     */
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        prepareAdd(holder);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        pendingRemoves.add(holder);
        return true;
    }

    /**
     * Returning false tells RecyclerView there is nothing to run for this move, so finished is
     * dispatched right away.
     */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        // When the change keeps the same holder, it is dispatched once only, as the old one.
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Each holder joins its running list before its animator starts. The loop walks a copy, so
        // changes to the queue during start cannot break the iteration.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) {
            removeAnimations.add(holder);
            animateRemoveImpl(holder, holder.itemView, holder.itemView.animate(), removeAnimations).start();
        }
        pendingRemoves.clear();
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            addAnimations.add(holder);
            animateAddImpl(holder, holder.itemView, holder.itemView.animate(), addAnimations).start();
        }
        pendingAdds.clear();
    }

    /** An add animation ended: the item animator tells its listener. */
    @Override
    public void onAddFinished(RecyclerView.ViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    /** A remove animation ended: the item animator tells its listener. */
    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        if (pendingAdds.remove(holder)) {
            resetViewState(holder.itemView);
            dispatchAnimationFinished(holder);
        }
        if (pendingRemoves.remove(holder)) {
            resetViewState(holder.itemView);
            dispatchAnimationFinished(holder);
        }
        // Reports the whole batch finished only if this left all four lists empty.
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) {
            endAnimation(holder);
        }
        // Running animations are cancelled and their lists cleared without a finish for each
        // holder; the batch end is then reported once.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(addAnimations)) {
            holder.itemView.animate().cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(removeAnimations)) {
            holder.itemView.animate().cancel();
        }
        addAnimations.clear();
        removeAnimations.clear();
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !pendingRemoves.isEmpty() || !addAnimations.isEmpty() || !removeAnimations.isEmpty();
    }

    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
