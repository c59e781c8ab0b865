package app.swipe;

/**
 * 滑动状态改变监听器
 */
public interface OnSwipeStateListener {

    /**
     * 滑动状态改变回调
     *
     * @param open   是否展开
     * @param toRoot 当前正在滑动是否滑动到了 root
     */
    void onSwipeStateChanged(boolean open, boolean toRoot);
}
