/*
 * Runnable that makes the ProgressFragment's action view visible; the 0 passed is View.VISIBLE.
 */
package app.fragment.helper;

import com.velbeno.gifshow.fragment.ProgressFragment;

public final class ProgressShowTask implements Runnable {
    public final ProgressFragment fragment;

    public ProgressShowTask(ProgressFragment progressfragment) {
        fragment = progressfragment;
    }

    @Override
    public final void run() {
        fragment.actionView.setVisibility(0);
    }
}
