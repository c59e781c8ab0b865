package androidx.recyclerview.widget;

/**
 * The app's staggered grid layout manager (kept in RecyclerView's package, where the app's code names it).
 * Lays out like StaggeredGridLayoutManager.
 */
public class DecoSafeStaggeredLayoutManager extends StaggeredGridLayoutManager {
    public DecoSafeStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
