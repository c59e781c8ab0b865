package textcheck

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Looks for visible text in a page's view tree (a page that shows none is taken as blank). */
class TextChecker {

    class Result(val hasText: Boolean)

    fun check(group: ViewGroup, callback: (Result) -> Unit) {
        callback(Result(hasText(group)))
    }

    private fun hasText(view: View): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is TextView && !view.text.isNullOrBlank()) return true
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                if (hasText(view.getChildAt(i))) return true
            }
        }
        return false
    }
}
