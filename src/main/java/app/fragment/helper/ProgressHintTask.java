/*
 * Runnable that sets a ProgressFragment's hint text, hides the hint view when the text is empty,
 * and adjusts the percent text's top margin to match.
 */
package app.fragment.helper;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.velbeno.gifshow.fragment.ProgressFragment;

public final class ProgressHintTask implements Runnable {
    public final ProgressFragment fragment;
    public final CharSequence hintText;

    public ProgressHintTask(ProgressFragment progressfragment, CharSequence charsequence) {
        fragment = progressfragment;
        hintText = charsequence;
    }

    @Override
    public final void run() {
        ProgressFragment progressfragment = fragment;
        CharSequence charsequence = hintText;
        progressfragment.hintView.setText(charsequence);
        // Null and empty text both count as empty, giving GONE (8) and the default top margin; any
        // other text gives VISIBLE (0) and TEXT_MARGIN_WITH_HINT.
        boolean flag = !TextUtils.isEmpty(charsequence);
        progressfragment.hintView.setVisibility(flag ? 0 : 8);
        ((ViewGroup.MarginLayoutParams) progressfragment.percentText.getLayoutParams()).topMargin = flag ? ProgressFragment.TEXT_MARGIN_WITH_HINT : progressfragment.defaultTopMargin;
        // Editing the margin field alone does not trigger a new layout, so requestLayout is needed
        // for it to take effect.
        progressfragment.percentText.requestLayout();
    }
}
