/*
 * Contract for a view holder that is inflated with a PageContext, then bound, rebound and unbound
 * to pages of type T. It also runs animated transitions with another presenter. Each transition
 * takes an Animator mixer, and switchTo and switchFrom are typed by the other presenter's own page
 * type V. isAttachedTo accepts any Page, not only T.
 */
package view.transition;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import page.EventData;
import page.PageContext;

public interface ViewPresenter<T extends Page> {

    //-------------------------------- 生命周期 ------------------------------------

    /** 初始化View */
    void inflate(PageContext context, LayoutInflater inflater);

    /** 绑定页面到当前view */
    void bind(T page, EventData param);

    void setCurrentIndex(int index);

    /** 给当前View重新绑定数据. */
    void rebind(T page, EventData param);

    /** 从当前view解绑. */
    void unbind();

    boolean isAttachedTo(Page page);

    /** 获取当前View。 */
    ViewGroup getView();

    //-------------------------------- 动画 ------------------------------------

    /**
     * 和other互换.
     */
    void swapWith(ViewPresenter<?> other, int exitStart, int enterStart, int exitEnd, int enterEnd, Animator mixer);

    /**
     * 由本view切换到目标view.
     */
    <V extends Page> void switchTo(ViewPresenter<V> to, V toPage, Animator mixer);

    /**
     * 由目标view切换到当前view.
     */
    <V extends Page> void switchFrom(ViewPresenter<V> from, V fromPage, Animator mixer);

}
