/*
 * Root frame that, on a touch down while either target view is unresolved, finds two React views
 * by id string and records their on-screen tops and the screen height. It later turns translations
 * of the first view into a pixel offset and a fade value for a listener. onViewTranslated reports
 * only when the translated view is the one found here and the second view sits below its recorded
 * top but above the screen bottom. shouldInterceptDispatch reads a flag from the page's bundle, so
 * krnPage must be set for it to return true.
 */
package com.kwai.kds.krn.api.page.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import df3.ScreenUtil
import eb1.TranslateYListener
import media.LaunchModel2
import wq.TranslateHost
import com.facebook.react.uimanager.util.ReactFindViewUtil

class KrnRootFrameLayout : FrameLayout, TranslateHost {

    companion object {
        const val Translate_Y_Intercept_DISPATCH_TOUCH_EVENT = "krn_intercept_view_dispatch_translateY"
    }

    var krnPage: LaunchModel2? = null

    var mTranslateView: View? = null

    var mTargetView: View? = null

    private var scrollViewTop = 0

    private var screenHeight = 0

    private var translateOffset = 0

    private var translateYListener: TranslateYListener? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun shouldInterceptDispatch(): Boolean {
        if (krnPage != null) {
            // Only the exact string "1" enables interception; a missing bundle or key gives false.
            return "1" == krnPage?.getBundle()?.getString(Translate_Y_Intercept_DISPATCH_TOUCH_EVENT)
        }
        return false
    }

    fun setViewTranslateY(viewTranslateY: TranslateYListener) {
        this.translateYListener = viewTranslateY
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Both lookups rerun on each ACTION_DOWN until both views are found; after that the cached
        // views and tops are never refreshed.
        if (ev.action == MotionEvent.ACTION_DOWN && (mTranslateView == null || mTargetView == null)) {
            mTranslateView = ReactFindViewUtil.findView(this, "cod-container-host-translate-ref-view")
            var translateViewTop = 0
            if(mTranslateView != null) {
                val location = IntArray(2)
                mTranslateView?.getLocationOnScreen(location)
                translateViewTop = location[1]
                // The screen height is recorded only when the translate view is found; otherwise
                // it stays 0, which keeps onViewTranslated silent.
                screenHeight = ScreenUtil.getRealScreenHeight(context as Activity)
            }
            mTargetView = ReactFindViewUtil.findView(this, "cod-container-host-scrollview")
            if(mTargetView != null) {
                val location = IntArray(2)
                mTargetView?.getLocationOnScreen(location)
                scrollViewTop = location[1]
            }
            // For example, 600 - 200 = 400. A missing translate view counts as top 0, and a
            // missing scroll view keeps its earlier recorded top.
            translateOffset = scrollViewTop - translateViewTop
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onViewTranslated(view: View, translateY: Double) {
        if (mTargetView != null && mTranslateView == view) {
            val y = IntArray(2)
            mTargetView!!.getLocationOnScreen(y)
            val top = y[1]
            // Requiring scrollViewTop and screenHeight above 0 rules out values that were never
            // measured.
            if (scrollViewTop > 0 && top > scrollViewTop && screenHeight > 0 && top < screenHeight) {
                // translateY is in dp and is converted to pixels before the recorded offset is
                // added.
                val offset = ScreenUtil.dp2px(context, translateY.toFloat()) + translateOffset
                // Alpha falls linearly from 1 at the recorded scroll top to 0 at the screen
                // bottom, clamped to [0, 1]. With scrollViewTop 400, screenHeight 2000 and offset
                // 1200, alpha is 1 - 800/1600 = 0.5.
                val alpha = Math.min(1.0f, Math.max(0.0f, 1.0f - (offset - scrollViewTop) * 1.0f / (screenHeight - scrollViewTop)))
                translateYListener?.onTranslateY(offset, alpha)
            }
        }
    }

}
