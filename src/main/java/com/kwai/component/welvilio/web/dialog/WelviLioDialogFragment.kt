/*
 * Shows the fans-group web page in a dialog and shares one lazily created WelviLioWebHandler with
 * the page's web view. If params has not been assigned before the handler is first read, a default
 * set bound to the host activity is created. onStart binds the hosted Yoda web view, onResume and
 * onPause hand the view to WelviLioWebMessenger and take it back, and onDestroy calls exit for the
 * origin group. The window background is chosen in onActivityCreated, and the height is reset on
 * return to portrait.
 */
package com.kwai.component.welvilio.web.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import com.kuaishou.llcrm.R
import com.kwai.component.welvilio.core.dialog.BaseWelviLioDialogFragment
import com.kwai.robust.PatchProxy
import com.velbeno.gifshow.activity.GifshowActivity
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment
import yoda.ui.WindowUtils
import j30.WelviLioWebHandler
import app.misc2.ResourceUtils
import app.welvilio.pay.EventData
import app.welvilio.pay.WelviLioParams
import app.welvilio.pay.WelviLioWebMessenger

class WelviLioDialogFragment : BaseWelviLioDialogFragment() {

    /**
     * Read by the lazy handler on first access, so it must be assigned before onStart or onResume
     * for the caller's values to apply.
     */
    var params: WelviLioParams? = null

    /**
     * In dp; applyRoundedBackground converts it to pixels.
     */
    var cornerRadius = 0f

    /**
     * The first access fixes the parameters for the dialog's lifetime. A default set requires the
     * host activity to be a GifshowActivity.
     */
    val handler: WelviLioWebHandler? by lazy {
        if (params == null) {
            params = WelviLioParams()
            params!!.setActivity(activity as GifshowActivity)
        }
        WelviLioWebHandler(params!!, this)
    }

    public override fun onResume() {
        if (PatchProxy.applyVoid(null, this, WelviLioDialogFragment::class.java, "3")) {
            return
        }
        super.onResume()
        // Unlike the activity, the messenger is set before the handler resumes and cleared before
        // the handler pauses.
        WelviLioWebMessenger.setWebFragment(handler?.getWebView())
        handler?.onResume()
    }

    public override fun onPause() {
        if (PatchProxy.applyVoid(null, this, WelviLioDialogFragment::class.java, "4")) {
            return
        }
        super.onPause()
        WelviLioWebMessenger.clearWebFragment()
        handler?.onPause()
    }

    public override fun onStart() {
        if (PatchProxy.applyVoid(null, this, WelviLioDialogFragment::class.java, "2")) {
            return
        }
        super.onStart()
        (fragment as? KwaiYodaWebViewFragment)?.let { handler?.bindWebView(it.getWebView()) }
    }

    public override fun onDestroy() {
        if (PatchProxy.applyVoid(null, this, WelviLioDialogFragment::class.java, "9")) {
            return
        }
        if (params?.mIsOriginWelviLio == true) {
            // The empty callback means exit here only does the handler's own cleanup.
            handler?.exit {}
        }
        super.onDestroy()
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, WelviLioDialogFragment::class.java, "5")) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        // Background choice: no params or a non-origin group gives the rounded white shape; the
        // origin group gives a layered or resource background depending on whether the author is
        // the current user.
        if (params == null) {
            applyRoundedBackground()
            return
        } else if (params?.mIsOriginWelviLio == true) {
            if (EventData.isSelf(params?.authorUser?.id)) {
                //查看自己时使用带内边距的图层背景
                drawWelviLioBg()
            } else {
                //查看别人时使用普通背景
                dialog?.window?.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.fans_group_dialog_bg))
            }
        } else {
            applyRoundedBackground()
        }
    }

    fun applyRoundedBackground() {
        if (PatchProxy.applyVoid(null, this, WelviLioDialogFragment::class.java, "7")) {
            return
        }
        var drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setColor(Color.WHITE)
        val radius = ResourceUtils.dpToPx(cornerRadius).toFloat()
        // The radii come in x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. With cornerRadius 12, only the two top corners get dpToPx(12) and the bottom
        // stays square.
        drawable.setCornerRadii(floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f))
        dialog?.window?.setBackgroundDrawable(drawable)
    }

    private fun drawWelviLioBg() {
        if (PatchProxy.applyVoid(null, this, WelviLioDialogFragment::class.java, "6")) {
            return
        }
        val bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.fans_group_dialog_bg_bottom_margin)
        val drawable: Drawable? = ResourceUtils.getDrawable(R.drawable.fans_group_dialog_layer_bg)
        if (drawable is LayerDrawable) {
            // Only layer 0 is inset, by bottomMargin at its bottom edge, so the layers below it
            // reach the bottom of the window.
            drawable.setLayerInset(0, 0, bottomMargin, 0, 0)
        }
        dialog?.window?.setBackgroundDrawable(drawable)
    }

    /*
     竖屏时重设半屏高度并贴底显示
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        if (PatchProxy.applyVoidOneRefs(newConfig, this, WelviLioDialogFragment::class.java, "8")) {
            return
        }
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val window = if (dialog != null) dialog?.window else null
            WindowUtils.setFullScreen(window, true)
            // Without params the height passed is 0; otherwise it is the half-dialog height for
            // the source.
            setHeight(if (params != null) WelviLioParams.getHalfDialogHeight(params?.source, true) else 0)
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }
}
