/*
 * Callback that receives the base, new and previous horizontal translation of a view.
 */
package app.swipe;

/**
 * 视图平移变化的回调。
 */
public interface SwipeTranslationListener {
    void onTranslationChanged(float startTranslation, float newTranslation, float oldTranslation);
}
