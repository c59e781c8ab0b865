/*
 * Holds a top value and an optional array of tab ints, plus a label and an enabled flag that take
 * no part in equality, hashing or toString.
 */
package app.realtime

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

class PriorityTabState(
    val top: Int = 0,
    val priorityTabs: IntArray? = null,
    val label: String? = null,
    val enabled: Boolean = false,
) {
    override fun toString(): String {
        val patchResult = PatchProxy.apply(null, this, PriorityTabState::class.java, "1")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as String
        }
        return "old top : $top ,priorityTabs: ${priorityTabs?.joinToString()}"
    }

    /**
     * Equality compares top and the array contents. Two states with top 1 and tabs [2, 3] are
     * equal even if their labels or enabled flags differ, and two null arrays also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.applyOneRefs(other, this, PriorityTabState::class.java, "2")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as Boolean
        }
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as PriorityTabState
        if (top != other.top) {
            return false
        }
        if (priorityTabs != null) {
            if (other.priorityTabs == null) return false
            if (priorityTabs.contentEquals(other.priorityTabs).not()) return false
        } else if (other.priorityTabs != null) return false
        return true
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(null, this, PriorityTabState::class.java, "3")
        if (patchResult !== PatchProxyResult::class.java) {
            return (patchResult as Number).toInt()
        }
        var result = top
        // Matches equals: with top 1 and null tabs the hash is 31 * 1 + 0 = 31, and array
        // contents, not array identity, feed the hash.
        result = 31 * result + (priorityTabs?.contentHashCode() ?: 0)
        return result
    }
}
