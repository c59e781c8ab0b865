package floating

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kwai.kds.krn.api.page.KwaiKrnBottomSheetSlideFullScreenFragment
import com.velbeno.widget.selector.view.RoundedRelativeLayout

/**
 * Follows the slide of a KRN sheet: the dim background fades in as the sheet comes up from hidden; from
 * half screen to full screen the navigation bars fade in, the corners straighten and the status bar turns
 * dark; a hidden sheet goes away. JS hears each state change.
 */
class BehaviorCallback(
    private val fragment: KwaiKrnBottomSheetSlideFullScreenFragment,
    private val behavior: BottomSheetBehavior<View>,
    private val krnFloatingConfig: KrnFloatingConfig?,
    private val bgBottomSheet: View?,
    private val toolbar: View?,
    private val stickyDynamicNavbar: View?,
    private val normalDynamicNavbar: View?,
    private val stickyBehindDynamicNavbar: View?,
    private val container: RoundedRelativeLayout?,
    private val corner: Int
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismissFragment()
            return
        }
        fragment.notifySlidingStatus(false)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // -1 hidden, 0 at half screen, 1 full screen.
        bgBottomSheet?.alpha = (slideOffset + 1f).coerceIn(0f, 1f) * (krnFloatingConfig?.dimAmount ?: 1f).coerceIn(0f, 1f)
        val fullScreenPart = slideOffset.coerceIn(0f, 1f)
        for (bar in listOf(toolbar, stickyDynamicNavbar, normalDynamicNavbar, stickyBehindDynamicNavbar)) {
            if (bar?.visibility == View.VISIBLE) {
                bar.alpha = fullScreenPart
            }
        }
        container?.setCornerRadius((corner * (1f - fullScreenPart)).toInt())
        fragment.setStatusBarDark(fullScreenPart >= 1f)
        if (behavior.state == BottomSheetBehavior.STATE_DRAGGING) {
            fragment.notifySlidingStatus(false)
        }
    }
}
