/*
 * Keeps an ordered list of string entries taken from cached "kinsightFtPrediction" data, stores it
 * in FtPrefs under "ftPriority", and posts it as an FtPriorityEvent on RxBus. scheduleRefresh runs
 * FtRefreshTask on a ThreadPools thread. The task first resolves the list from what is already
 * cached with forceRefresh true, then fetches fresh data and resolves again with forceRefresh
 * false. refreshPriority prefers the remote list and falls back to the stored one, and it rewrites
 * storage only when the size or order differs. Each method first offers its call to PatchProxy and
 * returns the patched result when one is supplied.
 */
package app.priority

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.util.rx.RxBus
import com.velbeno.utility.Log
import context.AppContext
import appenv.AppEnv
import threads.ThreadPools
import app.gson2.GsonRegistry
import prediction.FtPredictionResponse
import prediction.FtPriorityEvent
import prefs.FtPrefs
import schedulers.RxSchedulers
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

object FtPriorityManager {

    // Guards against scheduling the refresh task more than once.
    private val refreshing = AtomicBoolean(false)

    object FtRefreshTask : Runnable {
        override fun run() {
            if (PatchProxy.applyVoid(null, this, FtRefreshTask.javaClass, "1")) {
                return
            }
            // The first pass uses whatever is already cached and passes true, so a non-empty list
            // is posted even when storage already matches it.
            refreshPriority(true)
            if (!PatchProxy.applyVoid(null, FtPriorityManager, FtPriorityManager.javaClass, "4")) {
                // The second pass runs only after the fetch succeeds and passes false, so it posts
                // an event only when the fetched list changed the stored one; a failed fetch is
                // only logged.
                AppContext.instance.fetchData("kinsightFtPrediction")
                    .subscribeOn(RxSchedulers.background())
                    .subscribe(
                        { refreshPriority(false) },
                        { Log.e("FtPriorityManager", "fetch ft prediction failed", it) }
                    )
            }
        }
    }

    fun scheduleRefresh() {
        if (PatchProxy.applyVoid(null, this, FtPriorityManager.javaClass, "1")) {
            return
        }
        // Once the flag is true nothing in this object clears it, so only the first call submits
        // the task and every later call returns here.
        if (!refreshing.compareAndSet(false, true)) {
            return
        }
        ThreadPools.execute(FtRefreshTask)
    }

    fun refreshPriority(forceRefresh: Boolean) {
        if (PatchProxy.isSupport(FtPriorityManager.javaClass)
            && PatchProxy.applyVoidOneRefs(forceRefresh, this, FtPriorityManager.javaClass, "3")
        ) {
            return
        }
        Log.info("FtPriorityManager", "start refresh ft download priority, forceRefresh=$forceRefresh")
        val remote = readRemotePriority()
        val local = readLocalPriority()
        var shouldRefreshLocal = false
        // The remote list wins over the stored one. For example, remote [a, b] with stored [b, a]
        // is written to storage and marks the local copy as changed, while a null remote falls
        // back to the stored list unchanged.
        val resolved = if (remote != null) {
            Log.info("FtPriorityManager", "read remote priority success, size=${remote.size}")
            if (!isSamePriority(remote, local)) {
                Log.info("FtPriorityManager", "refresh local priority: ${remote.joinToString()}")
                writeLocalPriority(remote)
                shouldRefreshLocal = true
            }
            remote
        } else {
            Log.info("FtPriorityManager", "read local priority, size=${local.size}")
            local
        }
        // An empty resolved list is never posted, even if storage was just rewritten to empty. A
        // non-empty one is posted when the call is forced or when storage changed.
        if (resolved.isNotEmpty() && (forceRefresh || shouldRefreshLocal)) {
            dispatchRefreshEvent(resolved)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readRemotePriority(): List<String>? {
        val patchResult = PatchProxy.apply(null, this, FtPriorityManager.javaClass, "5")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as List<String>?
        }
        // Returns null when nothing is cached, when the prediction is absent, or when its
        // statusCode is anything but 1, which makes refreshPriority use the stored list.
        return try {
            val json = AppContext.instance.getCachedData("kinsightFtPrediction")
            if (json.isNotEmpty()) {
                val model = GsonRegistry.gson.fromJson(json, FtPredictionResponse::class.java)
                val prediction = model.prediction()
                if (prediction != null && prediction.statusCode == 1) {
                    model.prediction().sortedFtList
                } else {
                    null
                }
            } else {
                null
            }
        } catch (t: Throwable) {
            // A parse failure is rethrown in debug builds; in other builds it is logged and turned
            // into null.
            if (AppEnv.isDebug()) {
                throw t
            }
            Log.e("FtPriorityManager", "readRemotePriority failed", t)
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readLocalPriority(): List<String> {
        val patchResult = PatchProxy.apply(null, this, FtPriorityManager.javaClass, "6")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as List<String>
        }
        val priority = FtPrefs.getString("ftPriority", "")
        // A missing or empty preference yields an empty list rather than the [""] that splitting
        // an empty string would give.
        return if (priority.isNullOrEmpty()) {
            emptyList()
        } else {
            parsePriority(priority)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun parsePriority(priority: String): List<String> {
        val patchResult = PatchProxy.applyOneRefs(priority, this, FtPriorityManager.javaClass, "11")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as List<String>
        }
        // Reverses serializePriority, so "a#b" becomes [a, b]; an entry that itself contained '#'
        // comes back as several entries.
        return priority.split('#')
    }

    private fun writeLocalPriority(priority: List<String>) {
        if (PatchProxy.applyVoidOneRefs(priority, this, FtPriorityManager.javaClass, "7")) {
            return
        }
        val serialized = serializePriority(priority)
        FtPrefs.putString("ftPriority", serialized, true)
    }

    private fun serializePriority(priority: List<String>): String {
        val patchResult = PatchProxy.applyOneRefs(priority, this, FtPriorityManager.javaClass, "10")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as String
        }
        // Entries that are blank after trimming are dropped before joining, so [a, " ", b] is
        // stored as "a#b" and reads back with two entries, not three.
        return priority
            .filter { it.trim().isNotEmpty() }
            .joinToString("#")
    }

    private fun isSamePriority(remote: List<String>, local: List<String>): Boolean {
        val patchResult = PatchProxy.applyTwoRefs(remote, local, this, FtPriorityManager.javaClass, "9")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as Boolean
        }
        // The comparison depends on order: both lists need the same size and equal entries at
        // every index, so [a, b] and [b, a] differ.
        if (remote.size != local.size) {
            return false
        }
        remote.forEachIndexed { index, item ->
            if (local[index] != item) {
                return false
            }
        }
        return true
    }

    private fun dispatchRefreshEvent(priority: List<String>) {
        if (PatchProxy.applyVoidOneRefs(priority, this, FtPriorityManager.javaClass, "8")) {
            return
        }
        // Subscribers get a read-only view of the list, not a copy.
        RxBus.INSTANCE.post(FtPriorityEvent(Collections.unmodifiableList(priority)))
    }
}
