/*
 * Builds and hosts a half-screen React Native page inside a bottom sheet dialog. The companion
 * factory fixes the position to bottom, fills in default size, animation and background values,
 * stamps launch times into the launch bundle, and stores the config as a fragment argument.
 * onViewCreated reads that argument back, rounds the container's top corners and mounts a
 * KwaiRnFragment in it through the child fragment manager. It then calls setupBottomSheet, which
 * keeps the behavior and decides on each state change whether to close or snap back open. Each
 * overridden or open method first asks PatchProxy and returns its value when that value is not the
 * PatchProxyResult class sentinel.
 */
package com.kwai.kds.krn.api.page

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appenv.AppEnv
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.KrnBottomSheetBehavior
import com.kuaishou.llcrm.R
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.switchconfig.SwitchConfig
import com.velbeno.widget.selector.view.RoundedRelativeLayout
import app.krn2.KrnApiModule
import floating.KrnFloatingConfig
import textutil.StringUtils2
import app.misc2.WindowUtils

open class KwaiKrnBottomSheetFragment : KrnFloatingFragment() {
    /**
     * Null until setupBottomSheet runs, so readers must handle null before the view exists; only
     * this class can assign it.
     */
    var krnBottomSheetBehavior: KrnBottomSheetBehavior<View>? = null
        private set

    /**
     * Read once per instance from SwitchConfig with a default of 2200, and compared against the
     * behavior's yVelocity in shouldCloseBySwipe.
     */
    private val slideCloseVelocity =
        SwitchConfig.getInstance().getIntValue("krnBottomSheetSlideCloseVelocity", 2200)

    companion object {
        @JvmStatic
        fun createFragment(krnFloatingConfig: KrnFloatingConfig): KwaiKrnBottomSheetFragment {
            val patchProxyResult =
                PatchProxy.applyOneRefs(krnFloatingConfig, this, Companion::class.java, "1")
            if (patchProxyResult !== PatchProxyResult::class.java) {
                return patchProxyResult as KwaiKrnBottomSheetFragment
            }
            // Only a bottomSheetVersion of exactly 1 selects the V2 subclass; any other value,
            // including 0, gets this base class.
            val fragment: KwaiKrnBottomSheetFragment = if (krnFloatingConfig.bottomSheetVersion == 1) {
                KwaiKrnBottomSheetFragmentV2()
            } else {
                KwaiKrnBottomSheetFragment()
            }

            // 样式写死
            krnFloatingConfig.position = "bottom"
            krnFloatingConfig.gravity = "bottom"
            if (krnFloatingConfig.getAnimType().isNullOrEmpty()) {
                krnFloatingConfig.setAnimType("bottom")
            }

            // 设置宽高默认值
            if (krnFloatingConfig.width == 0) {
                // A width or height of 0 is treated as unset, so the sheet defaults to full width
                // and to its content's height.
                krnFloatingConfig.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            }
            if (krnFloatingConfig.height == 0) {
                krnFloatingConfig.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val arg = Bundle()
            val launchModel = krnFloatingConfig.launchModel
            val launchBundle = launchModel?.bundle
            // 注入半屏启动的时间戳
            launchBundle?.putLong("startTimestamp", System.currentTimeMillis())
            // Both the wall-clock time and the time since boot are stored; each write is skipped
            // when launchModel or its bundle is null.
            launchBundle?.putLong("startTimeNodeSinceBoot", SystemClock.elapsedRealtime())
            // 如果业务方没传backgroundColor兜底一下
            val backgroundColor: String? = if (StringUtils2.isEmpty(krnFloatingConfig.launchModel.backgroundColor)) {
                val application = AppEnv.getAppContext()
                application.getResources().getString(R.color.krn_bottom_sheet_background)
            } else {
                krnFloatingConfig.launchModel.backgroundColor
            }
            launchBundle?.putString("bgColor", backgroundColor)

            // The config is stored as a Parcelable under "krnFloatingConfig", the same key
            // onViewCreated reads back.
            arg.putParcelable("krnFloatingConfig", krnFloatingConfig)
            fragment.setArguments(arg)

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.applyVoidOneRefs(
                savedInstanceState,
                this,
                KwaiKrnBottomSheetFragment::class.java,
                "2"
            )
        ) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        val config = this.config
        // A windowFlags value of -1 means no flags are applied to the window.
        if (config != null && config.windowFlags != -1) {
            WindowUtils.setWindowFlags(window, config.windowFlags)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val patchProxyResult = PatchProxy.applyThreeRefs(
            inflater, container, savedInstanceState, this, KwaiKrnBottomSheetFragment::class.java, "1"
        )
        if (patchProxyResult !== PatchProxyResult::class.java) {
            return patchProxyResult as View?
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.krn_bottom_sheet_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.applyVoidTwoRefs(
                view, savedInstanceState, this, KwaiKrnBottomSheetFragment::class.java, "3"
            )
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // 取出配置参数
        val arguments = arguments
        val krnFloatingConfig =
            arguments?.getParcelable<KrnFloatingConfig>("krnFloatingConfig")

        // 设置圆角
        val radius = krnFloatingConfig?.cornerRadius ?: 0
        // The layout must contain rn_container; the non-null assertion throws if it is missing. A
        // null config gives a radius of 0, meaning square corners.
        val rnContainer = view.findViewById<RoundedRelativeLayout>(R.id.rn_container)!!
        rnContainer.setCornerRadius(radius)
        rnContainer.setRadiusDirection(RoundedRelativeLayout.RadiusDirection.TOP)
        // RN启动容器来源:
        // 1. rn_bottom_sheet_activity: 半屏Page
        // 2. rn_bottom_sheet_fragment: 半屏Fragment
        val useActivity: Any? = krnFloatingConfig?.launchModel?.bundle?.get("useActivity")
        // Only an equal String "1" selects the activity source, so a numeric 1 stored in the
        // bundle yields "rn_bottom_sheet_fragment".
        val containerSource = if ("1" == useActivity) "rn_bottom_sheet_activity" else "rn_bottom_sheet_fragment"
        krnFloatingConfig?.launchModel?.bundle?.putString("containerSource", containerSource)

        // rn启动
        val fragment = KwaiRnFragment.newInstance(krnFloatingConfig?.launchModel)
        // The RN fragment is kept on the parent, given the dialog window, and handed this fragment
        // as its close handler before it is attached.
        rnFragment = fragment
        // 设置挂载的window
        fragment.setAttachedWindow(dialog?.window)
        // 处理半屏全局关闭
        fragment.setCloseHandler(this)
        // 绑定rn控制器
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.rn_container, fragment)
        // commitAllowingStateLoss lets the transaction go through even after state was saved, at
        // the cost of losing it on restore.
        fragmentTransaction.commitAllowingStateLoss()

        // 设置半屏
        setupBottomSheet(krnFloatingConfig, rnContainer)
    }

    /**
     * The view must sit in a layout whose behavior is a KrnBottomSheetBehavior; otherwise the from
     * call or the cast below throws.
     */
    open fun setupBottomSheet(config: KrnFloatingConfig?, view: View) {
        if (PatchProxy.applyVoidTwoRefs(
                config, view, this, KwaiKrnBottomSheetFragment::class.java, "4"
            )
        ) {
            return
        }
        val bottomSheetBehavior =
            BottomSheetBehavior.from(view)
        val behavior = bottomSheetBehavior as KrnBottomSheetBehavior<View>
        krnBottomSheetBehavior = behavior
        // Starting expanded with peekHeight 0 and skipCollapsed leaves the sheet either fully open
        // or closing, with no visible peek state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.peekHeight = 0

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // 偏移量低于阈值关闭，否则恢复，默认阈值0.5
            private val THRESHOLD =
                if (config != null) config.closeThreshold else 0.5f

            // Starts at 1.0, so a sheet that never moved counts as fully open when checked against
            // the threshold.
            private var lastSlideOffset = 1.0f // 记录最后的偏移量

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (PatchProxy.isSupport(javaClass)
                    && PatchProxy.applyVoidTwoRefs(bottomSheet, newState, this, javaClass, "1")
                ) {
                    return
                }
                // Any non-dragging state, such as settling after release, triggers the
                // close-or-restore decision using the last recorded offset.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    // 检查偏移值，未达到阈值且速度不足时恢复展开状态
                    if (lastSlideOffset < THRESHOLD || shouldCloseBySwipe(config, behavior)) {
                        // Example: with the default threshold 0.5, a release at offset 0.3 closes;
                        // at 0.7 it closes only if shouldCloseBySwipe is true.
                        onBackPressed(false)
                    } else {
                        // Forcing expanded here snaps the sheet back after a short drag that
                        // neither passed the threshold nor was fast enough.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    onBackPressed(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (PatchProxy.isSupport(javaClass)
                    && PatchProxy.applyVoidTwoRefs(bottomSheet, slideOffset, this, javaClass, "2")
                ) {
                    return
                }
                if (config != null) {
                    // Dimming follows the drag; for example, an offset of 0.5 with dimAmount 0.6
                    // sets the dim to 0.3, and 1.0 restores the full amount.
                    window.setDimAmount(slideOffset * config.dimAmount)
                }
                // 记录最后的偏移量
                lastSlideOffset = slideOffset
            }
        })
    }

    /**
     * Logs the current and configured velocities, then returns true only when a config exists,
     * enableVelocityClose is 1, and yVelocity reaches slideCloseVelocity.
     */
    open fun shouldCloseBySwipe(config: KrnFloatingConfig?, krnBottomSheetBehavior: KrnBottomSheetBehavior<View>): Boolean {
        val patchProxyResult = PatchProxy.applyTwoRefs(
            config, krnBottomSheetBehavior, this, KwaiKrnBottomSheetFragment::class.java, "5"
        )
        if (patchProxyResult !== PatchProxyResult::class.java) {
            return patchProxyResult as Boolean
        }
        KrnApiModule.INSTANCE.debug(
            "KrnBottomSheetBehavior",
            "半屏滑动速度：${krnBottomSheetBehavior.yVelocity}，开关下发速度：${slideCloseVelocity}"
        )
        // Example: with enableVelocityClose 1 and the default limit 2200, a yVelocity of 2500
        // closes the sheet, while 2000 does not.
        return config != null
                && config.enableVelocityClose == 1
                && krnBottomSheetBehavior.yVelocity >= slideCloseVelocity
    }

}
