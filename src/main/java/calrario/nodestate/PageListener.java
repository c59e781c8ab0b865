package calrario.nodestate;

import calrario.tree.Tab;

/**
 * A listener that a ViewPagerTabHost keeps for its pages (setPageListener / removePageListener): told
 * of the leaf tabs and the tabs of the container on each scroll, selection and unselection.
 */
public interface PageListener {
    void onScrolled(Tab fromLeaf, Tab toLeaf, Tab from, Tab to, float offset);

    void onSelected(Tab leaf, Tab tab);

    void onUnselected(Tab leaf, Tab tab);
}
