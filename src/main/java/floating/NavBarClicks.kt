package floating

import android.view.View

/*
 * The navigation bars of a KRN sheet take their own taps, so a tap on a bar never reaches the dim
 * background behind the sheet (which would hide it).
 */

object BarClick : View.OnClickListener {
    override fun onClick(v: View) = v.cancelPendingInputEvents()
}

object StickyNavClick : View.OnClickListener {
    override fun onClick(v: View) = v.cancelPendingInputEvents()
}

object NormalNavClick : View.OnClickListener {
    override fun onClick(v: View) = v.cancelPendingInputEvents()
}

object BehindNavClick : View.OnClickListener {
    override fun onClick(v: View) = v.cancelPendingInputEvents()
}
