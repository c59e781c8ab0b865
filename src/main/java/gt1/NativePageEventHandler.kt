package gt1

import ft1.ConfigHolder
import java.util.concurrent.ConcurrentHashMap

/**
 * The hybrid side of the page monitor: keeps the hybrid configs of the pages the monitor tracks
 * (by page key, until they are destroyed) and whether they have drawn; the hybrid container
 * reports its pages back through handler.
 */
object NativePageEventHandler : NativePageEventListener {
    @JvmField
    var handler: HybridPageHandler? = null

    private val configs = ConcurrentHashMap<String, MutableList<ConfigHolder>>()
    private val drawn = ConcurrentHashMap.newKeySet<String>()

    /** The configs given to the page so far; null when the page is not a tracked hybrid page. */
    fun configsOf(pageKey: String): List<ConfigHolder>? = configs[pageKey]

    fun isDrawn(pageKey: String): Boolean = drawn.contains(pageKey)

    override fun onCreate(pageKey: String) {
        configs.putIfAbsent(pageKey, java.util.concurrent.CopyOnWriteArrayList())
        drawn.remove(pageKey)
    }

    override fun onConfig(pageKey: String, configHolder: ConfigHolder) {
        configs[pageKey]?.add(configHolder)
    }

    override fun onFinishDraw(pageKey: String) {
        if (configs.containsKey(pageKey)) {
            drawn.add(pageKey)
        }
    }

    override fun onDestroy(pageKey: String) {
        configs.remove(pageKey)
        drawn.remove(pageKey)
    }
}
