/*
 * Hooks a page receives, from view creation through activation, scrolling, reload, pause and
 * resume to view destruction.
 */
package app.feed2;

public interface PageLifecycle {

    void onViewCreated();

    void onActive();

    void onInactive();

    void onReload();

    void onScrollTo(int top);

    void onEnter();

    void onExit();

    void onClear();

    void onPause();

    void onResume();

    void onShow();

    void onDestroyView();
}
