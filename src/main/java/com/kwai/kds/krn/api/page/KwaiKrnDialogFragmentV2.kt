/*
 * Shows a dialog fragment whose content panel and backdrop start fully transparent and are
 * animated in and out by runnables posted to the panel. onViewCreated rounds, sizes and positions
 * the panel from the optional floating config, then posts the enter animation. Back presses and
 * permitted backdrop taps go through dismissAllowingStateLoss, which posts the exit animation
 * instead of closing. dismissImmediately calls the base dismissal directly, bypassing the exit
 * animation. onActivityCreated makes the window full-screen, transparent and undimmed.
 */
package com.kwai.kds.krn.api.page

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import ui.statusbar.StatusBarUtil
import com.kuaishou.llcrm.R
import com.velbeno.widget.selector.view.RoundedRelativeLayout
import utility.DisplayUtils
import ta1.EnterAnimationRunnable
import ta1.ExitAnimationRunnable
import floating.KrnFloatingConfig

/**
 *  * @Description: 提供基于KwaiKrnFragment基础之上构建支持弹窗处理
 */
class KwaiKrnDialogFragmentV2 : KwaiKrnDialogFragment() {

    companion object

    private var contentView: View? = null
    private var backgroundView: View? = null


    override fun getThemeResId(): Int {
        return R.style.KrnDialogStyle
    }

    override fun getAnimationStyle(): Int {
        // Returning 0 gives the window no style animation, leaving entry and exit to the posted
        // runnables.
        return 0
    }

    override fun getGravity(): Int {
        // A base gravity of 0 means none was set, so the panel is centered; any non-zero value,
        // e.g. Gravity.BOTTOM, is kept.
        return super.getGravity().takeIf { it != 0 } ?: Gravity.CENTER
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.krn_dialog_fragment_layout_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied into a local so the click listener below uses the config as it was when the view
        // was created.
        val config = this.config
        backgroundView = view.findViewById<View>(R.id.rn_bg)?.apply {
            setOnClickListener {
                onMaskClick()
                // onMaskClick always runs; with no config a tap always dismisses, otherwise only
                // when the config allows canceling on outside touch.
                if (config == null || config.isCanceledOnTouchOutside()) {
                    dismissAllowingStateLoss()
                }
            }
            // The backdrop starts invisible until an animation changes its alpha.
            alpha = 0f
        }

        val cornerRadius = config?.getCornerRadius() ?: 0
        // The container must exist in the layout (a missing id throws here), and the cast assumes
        // its parent is a FrameLayout.
        contentView = view.findViewById<RoundedRelativeLayout>(R.id.rn_container)!!.apply {
            setCornerRadius(cornerRadius)
            layoutParams = (layoutParams as FrameLayout.LayoutParams).also {
                // Without a config, both height and width become 0 pixels.
                it.height = config?.getHeight() ?: 0
                it.width = config?.getWidth() ?: 0
                it.gravity = this@KwaiKrnDialogFragmentV2.getGravity()
            }
            alpha = 0f
            // Posting defers the enter animation until after layout, so the panel's final position
            // is known when it starts.
            post(EnterAnimationRunnable(this@KwaiKrnDialogFragmentV2, config, this, backgroundView))
        }
    }

    // Animated property for sliding from the given edge
    fun getTranslationProperty(edge: String?) = when (edge) {
        "top", "bottom" -> "translationY"
        else -> "translationX"
    }

    // Distance needed to move the view fully off screen past the given edge
    fun getEdgeDistance(view: View?, edge: String?): Float {
        // The screen size, not the parent's, sets the distance: for "bottom", a view whose top is
        // at 400 on a 1920-pixel screen moves 1920 - 400 = 1520. A null view counts its edges as
        // 0, and an unknown edge gives 0, meaning no movement.
        val screenHeight = DisplayUtils.getScreenHeight(activity)
        val screenWidth = DisplayUtils.getScreenWidth(activity)
        return when (edge) {
            "top" -> -(view?.bottom ?: 0).toFloat()
            "bottom" -> (screenHeight - (view?.top ?: 0)).toFloat()
            "left" -> -(view?.right ?: 0).toFloat()
            "right" -> (screenWidth - (view?.left ?: 0)).toFloat()
            else -> 0f
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            // Translucent status must be cleared and system bar backgrounds enabled for the
            // transparent status bar color to take effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            setDimAmount(0f)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Lets content lay out behind the status and navigation bars, so the full-screen
            // backdrop covers them too.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            StatusBarUtil.setStatusBarMode(this, 0)
        }
    }

    override fun onBackPressed(byUser: Boolean): Boolean {
        // 返回键，直接dismiss
        dismissAllowingStateLoss()
        // Reports the back press as handled.
        return true
    }

    override fun dismissAllowingStateLoss() {
        val config: KrnFloatingConfig? = this.config
        // If the view was never created, nothing is posted and the dialog stays open.
        val view = contentView ?: return
        val bgView = backgroundView
        view.post(ExitAnimationRunnable(this@KwaiKrnDialogFragmentV2, config, view, bgView))
    }

    fun dismissImmediately() {
        // Skips the exit animation.
        super.dismissAllowingStateLoss()
    }
}
