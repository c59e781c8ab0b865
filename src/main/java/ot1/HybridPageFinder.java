package ot1;

import android.view.View;
import android.view.ViewGroup;

import it1.HybridPage;

/** Finds the hybrid page among a page's views (the view itself or the first one below it), null when none. */
public final class HybridPageFinder {
    private HybridPageFinder() {
    }

    public static HybridPage find(View view) {
        if (view instanceof HybridPage) {
            return (HybridPage) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                HybridPage page = find(group.getChildAt(i));
                if (page != null) {
                    return page;
                }
            }
        }
        return null;
    }
}
