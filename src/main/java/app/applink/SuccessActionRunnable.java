/*
 * Runnable that finishes a background install: it reads page.getActivity() when it runs, not when
 * it is built, then launches the target without a transition.
 */
package app.applink;

import pluginsupport.Logger2;

public final class SuccessActionRunnable implements Runnable {

    public final PluginPage page;

    @Override
    public final void run() {
        Logger2.info("AppLink intercept page: SuccessActionExecutor.doAction");
        // 执行安装成功后的额外操作。
        page.onLaunchOnSuccess();
        // 触发拉起操作，如果重写过该方法，则被重写的操作会被执行。
        page.launchActivity(page.getActivity());
        // 关闭 Activity 渐变动画。
        page.getActivity().overridePendingTransition(0, 0);
    }

    public SuccessActionRunnable(PluginPage page) {
        this.page = page;
    }
}
