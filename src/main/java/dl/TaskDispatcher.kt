package dl

import com.kuaishou.eve.kit.api.init.Op
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds work for the inference engine until it is ready (futureInstance has a value), then runs it
 * in order. A queued POSITIVE task is replaced by a later one with the same key and dropped by a
 * NEGATIVE one with that key; DISCARD_NOT_READY work is dropped before the engine is ready.
 */
class TaskDispatcher {
    val futureInstance: BehaviorSubject<Any> = BehaviorSubject.create()
    private val pending = LinkedHashMap<String, Runnable>()
    private var unkeyed = 0

    init {
        futureInstance.subscribe { drain() }
    }

    fun dispatch(op: Op, key: String, task: Runnable) {
        synchronized(this) {
            if (!futureInstance.hasValue()) {
                when (op) {
                    Op.POSITIVE -> pending[if (key.isEmpty()) "#" + unkeyed++ else key] = task
                    Op.NEGATIVE -> if (pending.remove(key) == null) pending["-" + key + "#" + unkeyed++] = task
                    Op.DISCARD_NOT_READY -> Unit
                }
                return
            }
        }
        task.run()
    }

    private fun drain() {
        val tasks = synchronized(this) {
            val copy = ArrayList(pending.values)
            pending.clear()
            copy
        }
        tasks.forEach { it.run() }
    }
}
