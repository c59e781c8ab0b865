/*
 * Runnable that marks the held SelectableView as selected each time it runs.
 */
package reward;

import widget.SelectableView;

public final class SelectRunnable implements Runnable {

    public final SelectableView view;

    @Override
    public final void run() {
        this.view.setSelected(true);
    }

    public SelectRunnable(SelectableView selectableView) {
        this.view = selectableView;
    }
}
