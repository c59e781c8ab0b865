/*
 * Hosts a React Native page, a child KwaiRnFragment, inside a bottom sheet that starts hidden and
 * slides up over a dimmed background. create() fills defaults and start timestamps into a
 * KrnFloatingConfig and stores it as the fragment argument. onViewCreated reads that config, works
 * out the sheet height, writes launch options, starts the child page and then calls
 * setContainerFromFloatingConfig. That method picks the navigation bar, builds the hidden
 * behavior, registers BehaviorCallback and posts ContainerPostRunnable. bottomSheetBehavior is
 * lateinit and assigned only there, so any behavior-using method fails if called before
 * onViewCreated. Int-returning bridge methods use 1 for success.
 */
package com.kwai.kds.krn.api.page

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.FixedBottomSheetBehavior
import com.google.android.material.bottomsheet.KrnBottomSheetBehavior
import com.google.android.material.bottomsheet.KrnBottomSheetBehavior2
import com.kuaishou.llcrm.R
import com.kwai.kds.krn.api.page.view.KrnBottomSheetNavigationBar
import com.trello.rxlifecycle3.components.support.RxFragment
import com.velbeno.gifshow.activity.GifshowActivity
import com.velbeno.widget.selector.view.RoundedRelativeLayout
import util.StringUtils
import utility.DisplayUtils as ViewUtils
import appenv.AppEnv
import helper.KrnBindingHelper
import helper.StatusBarHelper
import bridge.KrnFragmentBridge
import bridge.KrnLogHolder
import floating.BackgroundClickListener
import floating.BarClick
import floating.BehaviorCallback
import floating.ContainerPostRunnable
import floating.KrnBottomSheetCallbacks
import floating.KrnFloatingConfig
import floating.NavigateClickListener
import floating.NormalNavClick
import floating.StickyNavClick
import floating.BehindNavClick
import navbar.BarConfig
import navbar.LockSlideStatusInfo
import com.kwai.llmerchant.home.BackPressListener as BackPressHandler
import slide.SlideFragmentHost
import java.util.concurrent.CopyOnWriteArraySet

class KwaiKrnBottomSheetSlideFullScreenFragment : RxFragment(), BackPressHandler, SlideFragmentHost, KrnBottomSheetCallbacks {
    /**
     * Child RN page created in onViewCreated; it receives back presses when the sheet is not
     * cancelable, activity results and sliding-status events.
     */
    private var rnFragment: KwaiRnFragment? = null

    private var config: KrnFloatingConfig? = null

    /**
     * Assigned only in setContainerFromFloatingConfig; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: KrnBottomSheetBehavior2<View>

    /**
     * Starts as a default config; updateNavBarConfig merges into it, while setNavBarConfig
     * replaces it, possibly with null.
     */
    private var barConfig: BarConfig? = BarConfig()

    private var containerView: View? = null

    private var contentRootView: View? = null

    /**
     * Pixel height from the config, or height times heightRatio when the ratio is non-zero; used
     * as peekHeight and as the lower bound in setContainerMaxHeight.
     */
    private var bottomSheetHeight = 0

    /**
     * -1 matches no real status, so the first notifySlidingStatus call always sends.
     */
    private var lastSlidingStatus = -1

    /**
     * Last status bar mode applied, so setStatusBarDark only touches the window when the value
     * changes.
     */
    private var statusBarDark = false
    /**
     * 滑动监听
     */
    private var slideListeners: CopyOnWriteArraySet<KrnBottomSheetCallbacks.SlideListener>? = null

    /**
     * setPhotoHeightPercent only checks whether this is null.
     */
    private var qPhoto: Any? = null

    /**
     * Called at the end of dismissFragment, even when removing the fragment threw.
     */
    private var dismissListener: DismissListener? = null

    override fun getContainerView(): View? {
        return containerView
    }

    override fun getContentRootView(): View? {
        return contentRootView
    }

    override fun getNavBarConfig(): BarConfig? {
        return barConfig
    }

    override fun getBottomSheetBehavior(): KrnBottomSheetBehavior<View> {
        return bottomSheetBehavior
    }

    override fun onDestroy() {
        KrnLogHolder.logger.info(TAG, "onDestroy")
        super.onDestroy()
    }

    /**
     * Unregisters the back-press interceptor that onViewCreated registered, so the activity stops
     * routing back presses here.
     */
    override fun onDestroyView() {
        KrnLogHolder.logger.info(TAG, "onDestroyView")
        super.onDestroyView()
        (activity as GifshowActivity?)?.removeBackPressInterceptor(this)
    }

    /**
     * isCancelable为true时隐藏底部弹层，否则直接移除
     */
    override fun dismiss(isCancelable: Boolean): Boolean {
        // The cancelable path only moves the behavior to STATE_HIDDEN; this method itself removes
        // nothing. The other path removes the fragment at once. Both return true.
        if (isCancelable) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            dismissFragment()
        }
        return true
    }

    /**
     * 点击返回键
     */
    override fun onBackPressed(): Boolean {
        // Only an explicit false counts as non-cancelable, so a null config is treated as
        // cancelable; the back press then goes to the RN page and is consumed.
        if (config?.isCancelable == false) {
            rnFragment?.onBackPressed()
            return true
        }
        // Both branches return true, so the activity never handles back itself while this
        // interceptor is registered.
        dismiss(true)
        return true
    }

    override fun setBottomSheetState(state: Int): Int {
        bottomSheetBehavior.setState(state)
        // Always reports 1; the state value is not checked here.
        return 1
    }

    override fun lockSlideStatus(lockSlideStatusInfo: LockSlideStatusInfo): Int {
        bottomSheetBehavior.lockSlideStatus(lockSlideStatusInfo)
        return 1
    }

    override fun addSlideListener(slideListener: KrnBottomSheetCallbacks.SlideListener) {
        // Created lazily; the set ignores a listener added twice and lets listeners be removed
        // while the set is being iterated.
        if (slideListeners == null) {
            slideListeners = CopyOnWriteArraySet()
        }
        slideListeners?.add(slideListener)
    }

    override fun setPhotoHeightPercent(heightPercent: Int): Int {
        if (qPhoto == null) {
            KrnLogHolder.logger.info(TAG, "QPhoto is null")
            // Returns -1002 when there is no photo; otherwise 1, and heightPercent is not used.
            return -1002
        }
        return 1
    }

    override fun removeSlideListener(slideListener: KrnBottomSheetCallbacks.SlideListener) {
        slideListeners?.remove(slideListener)
    }

    override fun updateNavBarConfig(config: BarConfig?): Int {
        // Merges the new values into the current barConfig; on success the merged config is pushed
        // to the bar view, otherwise the merge result code is returned unchanged.
        val result = KrnBindingHelper.mergeNavBarConfig(barConfig, config)
        return if (KrnBindingHelper.isSuccess(result)) setNavBarConfig(barConfig) else result
    }

    override fun setNavBarConfig(config: BarConfig?): Int {
        // Stays -1 when the navigation bar view is not found, for example before the view exists;
        // barConfig is replaced either way.
        var result: Int = -1
        barConfig = config
        val navigationBar = view?.findViewById<KrnBottomSheetNavigationBar>(R.id.rn_title_content)
        navigationBar?.let {
            result = it.updateConfig(config)
        }
        return result
    }

    override fun setContainerMaxHeight(height: Int): Int {
        // The argument is in dp and is converted to px.
        val setHeight = ViewUtils.dip2px(context, height)
        val containerHeight = contentRootView?.height?.toFloat() ?: 0f
        KrnLogHolder.logger.info(TAG, "setContainerMaxHeight invoked," +
                "container params is maxHeight:" + setHeight +
                ",container height: " + containerHeight +
                ",bottom sheet height: " + bottomSheetHeight)
        // Rejects non-positive requests, ones taller than the laid-out root, and ones smaller than
        // the sheet height. If the root is not laid out yet, its height is 0 and every request
        // fails. Example: root 2000px, 600dp at density 3 is 1800px, sheet height 1200px, so it is
        // accepted.
        if (setHeight <= 0 || setHeight > containerHeight || bottomSheetHeight > setHeight) {
            return -1
        }
        // Continuing the example: 2000 - 1800 gives an expanded offset of 200px from the top.
        val top = containerHeight - setHeight
        bottomSheetBehavior.setExpandedOffset(top.toInt())
        return 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_krn_slide_full_screen_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same key that create() writes.
        val krnFloatingConfig: KrnFloatingConfig? = arguments?.getParcelable("krnFloatingConfig")
        config = krnFloatingConfig
        val corner = krnFloatingConfig?.cornerRadius ?: 0
        contentRootView = view.findViewById(R.id.rn_content_root)
        // The layout must contain rn_container, or this throws.
        val container = view.findViewById<RoundedRelativeLayout>(R.id.rn_container)!!
        containerView = container
        container.setCornerRadius(corner)
        container.setRadiusDirection(RoundedRelativeLayout.RadiusDirection.TOP)
        //useActivity为1说明当前以activity的样式托管容器
        val containerSource = if (krnFloatingConfig?.launchModel?.launchOptions?.get("useActivity") == "1") {
            "rn_bottom_sheet_slide_fullscreen_activity"
        } else {
            "rn_bottom_sheet_slide_fullscreen_fragment"
        }
        // Launch options are written before KwaiRnFragment.newInstance receives the launch model,
        // so the RN page sees them.
        krnFloatingConfig?.launchModel?.launchOptions?.putString("containerSource", containerSource)
        // Example: height 2000 and ratio 0.6 give 1200px; a ratio of 0 uses the height as is, and
        // a missing config gives 0.
        bottomSheetHeight = when {
            krnFloatingConfig == null -> 0
            krnFloatingConfig.heightRatio == 0f -> krnFloatingConfig.height
            else -> (krnFloatingConfig.height * krnFloatingConfig.heightRatio).toInt()
        }
        // The RN side gets the sheet height in dp, not px.
        krnFloatingConfig?.launchModel?.launchOptions?.putInt("halfScreenHeight", ViewUtils.px2dip(context, bottomSheetHeight))
        readSourcePhotoId()
        // The RN page starts once its launch options above are written.
        val fragment = KwaiRnFragment.newInstance(krnFloatingConfig?.launchModel)
        rnFragment = fragment
        // Allowing state loss keeps the commit from throwing if the activity state is already
        // saved.
        childFragmentManager.beginTransaction().replace(R.id.rn_fragment_container, fragment).commitAllowingStateLoss()

        // Must run after bottomSheetHeight is set, because it uses that value as peekHeight.
        setContainerFromFloatingConfig(krnFloatingConfig, container)
        (activity as GifshowActivity?)?.addBackPressInterceptor(this)
        // Each insets dispatch forces a notify, so the RN side is told about status 4 again even
        // if it has not changed. The insets are still passed on for default handling.
        ViewCompat.setOnApplyWindowInsetsListener(view, object : OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                notifySlidingStatus(true)
                return ViewCompat.onApplyWindowInsets(v, insets)
            }
        })
    }

    private fun readSourcePhotoId() {
        val photoId = config?.launchModel?.launchOptions?.getString("krn_source_photo_save_id") ?: (-1).toString()
    }

    private fun setContainerFromFloatingConfig(info: KrnFloatingConfig?, container: RoundedRelativeLayout) {
        // The dimmed background starts fully transparent; taps on it go to BackgroundClickListener
        // together with the config.
        view?.findViewById<View>(R.id.rn_bg)?.apply {
            alpha = 0f
            setOnClickListener(BackgroundClickListener(this@KwaiKrnBottomSheetSlideFullScreenFragment, info))
        }
        val corner = info?.cornerRadius ?: 0
        // Repeats the corner setup from onViewCreated; the result is handed to the callback as its
        // container.
        val roundedContainer = view?.findViewById<RoundedRelativeLayout>(R.id.rn_container)?.apply {
            setCornerRadius(corner)
            setRadiusDirection(RoundedRelativeLayout.RadiusDirection.TOP)
        }
        val toolbar = view?.findViewById<KrnBottomSheetNavigationBar>(R.id.rn_title_content)
        val stickyDynamicNavbar = view?.findViewById<View>(R.id.rn_sticky_dynamic_nav_bar)
        val normalDynamicNavbar = view?.findViewById<View>(R.id.rn_normal_dynamic_nav_bar)
        val stickyBehindDynamicNavbar = view?.findViewById<View>(R.id.rn_sticky_behind_dynamic_nav_bar)
        //按导航栏类型切换显示的导航栏
        when (info?.navBarType) {
            // Type 0 shows the native navigation bar and hides the normal and sticky dynamic bars
            // without changing tags; a null or unknown type changes nothing.
            0 -> {
                toolbar?.visibility = View.VISIBLE
                stickyDynamicNavbar?.visibility = View.GONE
                normalDynamicNavbar?.visibility = View.GONE
            }
            // Types 1 to 3 each show one dynamic bar and give it the krn_dynamic_host_wrapper_view
            // tag.
            1 -> {
                toolbar?.visibility = View.GONE
                stickyDynamicNavbar?.visibility = View.GONE
                normalDynamicNavbar?.visibility = View.VISIBLE
                normalDynamicNavbar?.tag = "krn_dynamic_host_wrapper_view"
                stickyDynamicNavbar?.tag = null
            }
            2 -> {
                toolbar?.visibility = View.GONE
                stickyDynamicNavbar?.visibility = View.VISIBLE
                normalDynamicNavbar?.visibility = View.GONE
                stickyDynamicNavbar?.tag = "krn_dynamic_host_wrapper_view"
                normalDynamicNavbar?.tag = null
            }
            3 -> {
                toolbar?.visibility = View.GONE
                stickyDynamicNavbar?.visibility = View.GONE
                normalDynamicNavbar?.visibility = View.GONE
                stickyBehindDynamicNavbar?.visibility = View.VISIBLE
                stickyBehindDynamicNavbar?.tag = "krn_dynamic_host_wrapper_view"
                normalDynamicNavbar?.tag = null
            }
            else -> {
            }
        }
        toolbar?.setOnClickListener(BarClick)
        stickyDynamicNavbar?.setOnClickListener(StickyNavClick)
        normalDynamicNavbar?.setOnClickListener(NormalNavClick)
        stickyBehindDynamicNavbar?.setOnClickListener(BehindNavClick)
        // Every bar starts transparent, like the background.
        toolbar?.alpha = 0f
        stickyDynamicNavbar?.alpha = 0f
        normalDynamicNavbar?.alpha = 0f
        stickyBehindDynamicNavbar?.alpha = 0f
        toolbar?.setOnNavigateClickListener(NavigateClickListener(this))
        // The cast needs FixedBottomSheetBehavior.from to return a KrnBottomSheetBehavior2, or it
        // throws ClassCastException. The sheet is hideable and starts hidden, so it begins
        // off-screen.
        bottomSheetBehavior = (FixedBottomSheetBehavior.from(container) as KrnBottomSheetBehavior2<View>).apply {
            isHideable = true
            peekHeight = bottomSheetHeight
            setDraggable(KrnBindingHelper.isDraggable(info))
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        // The callback gets the fragment, the behavior and each view it may change when the sheet
        // state or slide offset changes.
        bottomSheetBehavior.addBottomSheetCallback(BehaviorCallback(
                this,
                bottomSheetBehavior,
                krnFloatingConfig = info,
                bgBottomSheet = view?.findViewById<View>(R.id.rn_bg),
                toolbar = toolbar,
                stickyDynamicNavbar = stickyDynamicNavbar,
                normalDynamicNavbar = normalDynamicNavbar,
                stickyBehindDynamicNavbar = stickyBehindDynamicNavbar,
                container = roundedContainer,
                corner = corner))
        // Posted so it runs after the current layout pass, on the main thread queue.
        view?.post(ContainerPostRunnable(this, info, bottomSheetBehavior))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the RN page, which does not receive them directly while hosted as a
        // child.
        rnFragment?.onActivityResult(requestCode, resultCode, data)
    }

    fun dismissFragment() {
        // Hides the dim at once, before the removal takes effect.
        view?.findViewById<View>(R.id.rn_bg)?.alpha = 0f
        try {
            // requireFragmentManager throws when detached; the error is logged and the dismiss
            // listener still runs.
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
        } catch (e: Exception) {
            KrnLogHolder.logger.error(TAG, "KwaiKrnBottomSheetSlideFullScreenFragment#dismissAllowingStateLoss", e)
        }
        dismissListener?.onDismiss()
    }

    fun setStatusBarDark(darkStatusBar: Boolean) {
        if (statusBarDark != darkStatusBar) {
            statusBarDark = darkStatusBar
            activity?.window?.let { StatusBarHelper.setStatusBarMode(it, 0, statusBarDark) }
        }
    }

    /**
     * 通知RN端 容器sliding状态
     */
    fun notifySlidingStatus(mustNotify: Boolean) {
        val data = KrnBindingHelper.getSlideStatus(this)
        // Sends on every dragging update, on any status change, or when forced while the status is
        // 4, BottomSheetBehavior's collapsed value. Example: last 3, now 3, not dragging: skipped
        // even if forced; now 4 and forced: sent.
        if (data.mStatus == BottomSheetBehavior.STATE_DRAGGING ||
                lastSlidingStatus != data.mStatus ||
                (mustNotify && data.mStatus == 4)) {
            lastSlidingStatus = data.mStatus
            // lastSlidingStatus is updated even when there is no RN page to receive the event.
            rnFragment?.run {
                KrnFragmentBridge.Notifier.sendEvent(this, "krn_bottom_sheet_on_sliding_status_change", data)
            }
        }
    }

    /**
     * Told that dismissFragment has run.
     */
    interface DismissListener {
        fun onDismiss()
    }

    companion object {

        private const val TAG: String = "slideFullScreenBottomSheet"

        /**
         * Changes the given config in place: forces bottom enter and exit animations, defaults
         * gravity to bottom, a non-positive width to match parent and a non-positive height to the
         * screen height. It then stamps launch options and stores the config as the argument.
         */
        @JvmStatic
        fun create(config: KrnFloatingConfig) =
                KwaiKrnBottomSheetSlideFullScreenFragment().apply {
                    config.apply {
                        setEnterAnimation("bottom")
                        setExitAnimation("bottom")
                        if (gravity.isNullOrEmpty()) {
                            setGravity("bottom")
                        }
                        if (width <= 0) {
                            width = FrameLayout.LayoutParams.MATCH_PARENT
                        }
                        if (height <= 0) {
                            height = ViewUtils.getScreenHeight(AppEnv.getAppContext())
                        }
                    }
                    val argument = Bundle().apply {
                        val launchOptions = config.launchModel?.launchOptions
                        // Wall-clock start time plus a monotonic time since boot, which ignores
                        // clock changes.
                        launchOptions?.putLong("startTimestamp", System.currentTimeMillis())
                        launchOptions?.putLong("startTimeNodeSinceBoot", SystemClock.elapsedRealtime())
                        // An empty background color falls back to a transparent color resource
                        // read as a string.
                        launchOptions?.putString("bgColor", if (StringUtils.isEmpty(config.launchModel.backgroundColor))
                            AppEnv.getAppContext().resources.getString(R.color.color_transparent_c0000000)
                        else
                            config.launchModel.backgroundColor)
                        putParcelable("krnFloatingConfig", config)
                    }
                    arguments = argument
                }
    }
}
