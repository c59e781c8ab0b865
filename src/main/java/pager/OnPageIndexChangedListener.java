package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * 基于 ViewPager 的分页监听接口，额外提供页面索引回调。
 */
public interface OnPageIndexChangedListener extends ViewPager.OnPageChangeListener {

    /**
     * 页面索引发生变化时的回调。
     *
     * @param index 新选中的页面索引
     */
    void onPageIndexChanged(int index);
}
