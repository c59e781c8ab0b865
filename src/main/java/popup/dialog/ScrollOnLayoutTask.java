/*
 * Runnable that picks which list item to reveal and posts a scroll to it on the RecyclerView.
 */
package popup.dialog;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollOnLayoutTask implements Runnable {
    public final InputDialog.Builder builder;
    public final RecyclerView recyclerView;

    public ScrollOnLayoutTask(InputDialog.Builder builder, RecyclerView recyclerView) {
        this.builder = builder;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        // A default index of -1 or less falls back to the first selected index. For example,
        // default -1 with selections [4, 7] scrolls to 4, and with no selections nothing is
        // posted.
        int index = builder.defaultItemIndex;
        if (index <= -1) {
            if (builder.selectedIndices.size() > 0) {
                index = builder.selectedIndices.get(0);
            } else {
                index = -1;
            }
        }
        if (index >= 0) {
            recyclerView.post(new ScrollToPositionTask(builder, index));
        }
    }
}
