/*
 * Runnable that scrolls the builder's layout manager to a fixed position; ScrollOnLayoutTask posts
 * it only with a position of 0 or more.
 */
package popup.dialog;

public final class ScrollToPositionTask implements Runnable {
    public final InputDialog.Builder builder;
    public final int position;

    public ScrollToPositionTask(InputDialog.Builder builder, int position) {
        this.builder = builder;
        this.position = position;
    }

    @Override
    public final void run() {
        builder.layoutManager.scrollToPosition(position);
    }
}
