package overlay;

import app.pager2.PagerEdgeSource;

/**
 * 可折叠的浮层
 */
public interface CollapsibleOverlay extends PagerEdgeSource {

    /**
     * 浮层当前状态
     */
    int getState();

    /**
     * 切换浮层展开/折叠状态
     */
    void toggle();

    /**
     * 浮层渐变过渡进度
     */
    void setProgress(float progress);

    /**
     * 从外部设置当前显示的 offset
     */
    void setOffset(float offset);

    /**
     * 展开
     */
    void expand();

    /**
     * 折叠
     */
    void collapse();

}
