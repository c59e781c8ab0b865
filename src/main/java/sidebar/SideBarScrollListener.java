/*
 * Gives FloatPropertyListener's four float setters sidebar meanings: SideBarController calls
 * setFirst when settled, setSecond on each progress change, setThird on scroll start and setFourth
 * with the target.
 */
package sidebar;

import app.listeners.FloatPropertyListener;

import aop.Hook;

public interface SideBarScrollListener extends FloatPropertyListener {

    /**
     * 进度静止
     */
    @Hook
    @Override
    void setFirst(float progress);

    /**
     * 进度发生变化
     */
    @Hook
    @Override
    void setSecond(float progress);

    /**
     * 开始滚动
     */
    @Hook
    @Override
    void setThird(float progress);

    /**
     * 滚动到
     */
    @Hook
    @Override
    void setFourth(float targetProgress);
}
