/*
 * Every callback has an empty default body, so an implementation overrides only the page stages it
 * handles; hooks receive the page object, its activity or fragment, its page key, or the PageEvent
 * recorded for it.
 */
package pagemonitor;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import pageevent.PageEvent;

/** Told of the stages of monitored pages; a listener handles the ones it needs. */
public interface PageListener {
    default void onInit(Object page) {
    }

    default void onPageRequestStart(Object page) {
    }

    default void onPageRequestEnd(Object page) {
    }

    /**
     * Takes the page key and request URL rather than the page object.
     */
    default void onInterceptPageRequestEnd(String pageKey, String url) {
    }

    default void onFirstFrameActivity(Activity activity) {
    }

    default void onFirstFrameFragment(Fragment fragment) {
    }

    default void onPageFirstFrame(Object page, PageEvent pageEvent) {
    }

    default void onPageFirstFrameDone(PageEvent pageEvent) {
    }

    default void onFinishDrawPage(Object page, PageEvent pageEvent) {
    }

    default void onCancelPage(PageEvent pageEvent, String reason) {
    }

    default void onFailPage(PageEvent pageEvent, String reason) {
    }
}
