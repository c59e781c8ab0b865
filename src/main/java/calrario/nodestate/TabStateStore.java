package calrario.nodestate;

import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import calrario.tree.Tab;

/**
 * The listeners of a tab host's pager, kept per ViewPagerTabHost: raw pager callbacks, selection
 * listeners (the tabs of this container with their positions) and tab listeners (also told the leaf
 * tabs at the end of each selected path, so nested containers report to their parents).
 */
public final class TabStateStore {

    public interface SelectionListener {
        void onScrolled(Tab from, Tab to, int fromPosition, int toPosition, float offset);

        void onSelected(Tab tab, int position);

        void onUnselected(Tab tab, int position);
    }

    private final List<ViewPager.OnPageChangeListener> pageListeners = new CopyOnWriteArrayList<>();
    private final List<SelectionListener> selectionListeners = new CopyOnWriteArrayList<>();
    private final List<PageListener> tabListeners = new CopyOnWriteArrayList<>();

    public void addListener(ViewPager.OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    public void removeListener(ViewPager.OnPageChangeListener listener) {
        pageListeners.remove(listener);
    }

    public void addSelectionListener(SelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void addTabListener(PageListener listener) {
        tabListeners.add(listener);
    }

    public void removeTabListener(PageListener listener) {
        tabListeners.remove(listener);
    }

    public List<ViewPager.OnPageChangeListener> getPageListeners() {
        return pageListeners;
    }

    public List<SelectionListener> getSelectionListeners() {
        return selectionListeners;
    }

    public List<PageListener> getTabListeners() {
        return tabListeners;
    }
}
