package scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Brings a list or a plain page back to its top. */
public final class ScrollHelper {
    private ScrollHelper() {
    }

    public static void scrollRecyclerToTop(RecyclerView recyclerView) {
        recyclerView.stopScroll();
        recyclerView.scrollToPosition(0);
    }

    /** A null view (page not created or already destroyed) is left alone. */
    public static void scrollViewToTop(View view) {
        if (view != null) {
            view.scrollTo(view.getScrollX(), 0);
        }
    }
}
