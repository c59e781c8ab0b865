/*
 * Operations a sidebar item exposes: enabling, collapsing, asking about interaction and expansion,
 * binding a LiveSideBarItemParam, setting index and text, and adding or removing
 * SideBarScrollListeners.
 */
package sidebar;

public interface SideBarCallback {

    /** 设置是否有效果 */
    void setEnabled(boolean enabled);

    void collapse();

    boolean isInteracting();

    void bindItem(LiveSideBarItemParam param);

    boolean isExpanded();

    /**
     * 设置索引值
     *
     * @param index 索引值
     */
    void setIndex(int index);

    /**
     * 设置文案
     *
     * @param txt 文案
     */
    void setText(String txt);

    void setScrollListener(SideBarScrollListener listener);

    void removeScrollListener(SideBarScrollListener listener);
}
