/*
 * Builds a SlideSwipeTouchHelper for a SwipeLayout, gives it a SwipeConfig gate and an activity
 * callback, and registers it as the layout's swipe interceptor. On swipe begin the callback posts
 * a SwipeBeginEvent on RxBus. On close it makes the window untouchable. On open it reports a
 * metric and finishes the activity with a custom transition.
 */
package app.swipe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.SwipeConfig;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.gifshow.widget.SwipeLayout;

import app.metrics2.EventReporter;
import bundle.UnserializableBundleStore;
import events.SwipeBeginEvent;

//处理页面退出动画,关键角色SlideSwipeTouchHelper
public final class SwipeBackHelper {


    public static SlideSwipeTouchHelper attachSwipeBack(Activity activity, SwipeLayout swipeLayout) {
        SlideSwipeTouchHelper slideSwipeTouchHelper = new SlideSwipeTouchHelper(swipeLayout);

        slideSwipeTouchHelper.slideHandler.gate = new SwipeConfig(activity);

        slideSwipeTouchHelper.addSwipeCallback(new ActivitySwipeCallbacks(activity));
        // 挂到SwipeLayout上，已有拦截器时合并成拦截器组
        if (!PatchProxy.applyVoidOneRefs(slideSwipeTouchHelper, swipeLayout, SwipeLayout.class, "15")) {
            // Merging keeps any interceptor already attached: a lone one is wrapped together with
            // the helper in a new group, and an existing group just gains the helper.
            SwipeInterceptor interceptor = swipeLayout.swipeInterceptor;
            if (interceptor == null) {
                swipeLayout.swipeInterceptor = slideSwipeTouchHelper;
            } else if (interceptor instanceof SwipeInterceptorGroup) {
                ((SwipeInterceptorGroup) interceptor).addInterceptor(slideSwipeTouchHelper);
            } else {
                SwipeInterceptorGroup group = new SwipeInterceptorGroup();
                SwipeInterceptor current = swipeLayout.swipeInterceptor;
                if (current != null) {
                    group.addInterceptor(current);
                }
                // addInterceptor inserts from index 0 by priority. When both report the default
                // priority -1, the helper lands ahead of the previous interceptor and is asked
                // first.
                group.addInterceptor(slideSwipeTouchHelper);
                swipeLayout.swipeInterceptor = group;
            }
        }
        return slideSwipeTouchHelper;
    }

    public static class ActivitySwipeCallbacks extends SwipeCallback {

        public Activity activity;

        public ActivitySwipeCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onSwipeBegin() {
            RxBus.INSTANCE.post(new SwipeBeginEvent());
            Intent intent = activity.getIntent();
            final int param = intent.getIntExtra("key_unserializable_bundle_id", 0);
            ActivitySwipeHolder holder = UnserializableBundleStore.get(param, ActivitySwipeHolder.class);
        }

        @Override
        public void onSwipeClose() {
            // FLAG_NOT_TOUCHABLE stays set on the window; nothing here clears it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onSwipeOpen() {
            EventReporter.report(3);
            // finish() is called first so the following overridePendingTransition replaces the
            // default exit animation.
            activity.finish();
            activity.overridePendingTransition(2130772075, 2130772075);

        }
    }





}
