/*
 * Adds gesture-driven swipe-back to the multi-tab activity. After the parent's onCreate has built
 * swipeLayout, it paints that layout black or white for night or day mode, attaches a
 * GestureController to it and turns swipe-back on. Each gesture event then refreshes the activity
 * window through ScreenUtils.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;

import gesture.BackGestureConfig;
import gesture.GestureController;
import gesture.GestureControllerFactory;
import gesture.GestureListener;

import tabsupport.GestureSwipeBackRunnable;

import daynight.DayNightUrlHelper;

import utility.ScreenUtils;
import util.ThreadUtils;

public class KrnMultiGestureBackActivity extends KrnMultiTabActivity {
    public static final int DEFAULT_MODE = 0;

    public GestureController gestureController;
    public BackGestureConfig backGestureConfig;

    @Override
    public void setSwipeBackEnabled(boolean enabled) {
        // This overrides the parent's version, so the setSwipeBackEnabled(false) call made during
        // the parent's init also posts a GestureSwipeBackRunnable instead of a SwipeBackRunnable.
        if (PatchProxy.isSupport(KrnMultiGestureBackActivity.class) && PatchProxy.applyVoidOneRefs(enabled, this, KrnMultiGestureBackActivity.class, "2")) {
            return;
        }
        ThreadUtils.postToMain(new GestureSwipeBackRunnable(this, enabled));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, KrnMultiGestureBackActivity.class, "1")) {
            return;
        }
        // super.onCreate must run first because it creates swipeLayout through init; without it
        // the color calls and the factory would see a null layout.
        super.onCreate(savedInstanceState);
        if (DayNightUrlHelper.isNightMode()) {
            swipeLayout.setBackgroundColor(this.getResources().getColor(android.R.color.black));
        } else {
            swipeLayout.setBackgroundColor(this.getResources().getColor(android.R.color.white));
        }
        gestureController = GestureControllerFactory.create(this, swipeLayout);
        backGestureConfig = DefaultBackGestureConfig.INSTANCE;
        gestureController.setGestureListener(new GestureWindowListener());
        setSwipeBackEnabled(true);
    }

    class GestureWindowListener implements GestureListener {
        @Override
        public void onGesture() {
            if (PatchProxy.applyVoid(null, this, GestureWindowListener.class, "1")) {
                return;
            }
            ScreenUtils.refreshWindow(getWindow());
        }
    }


}
