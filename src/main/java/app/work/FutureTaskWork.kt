/*
 * Starts a work item in a coroutine and returns a PluginTask at once. The work's success, failure
 * and progress are then passed on to that task.
 */
package app.work

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class FutureTaskWork<T> : ListenableWork<T>() {

    companion object {

        // 为 true 时直接启动协程，否则先交给 Executors2 的线程再启动
        @JvmField
        var runSynchronously: Boolean = false

        @JvmStatic
        fun <T> launchRun(
            dispatcher: CoroutineDispatcher,
            work: FutureTaskWork<T>,
        ) {
            GlobalScope.launch(dispatcher) {
                work.run()
            }
        }
    }

    lateinit var mTask: PluginTask<T>

    override fun onSuccess(t: T) {
        mTask.onSuccess(t)
    }

    override fun onFailure(e: Exception) {
        mTask.onFailure(e)
    }

    override fun onProgress(progress: Int) {
        mTask.progress(progress)
    }

    fun execute(dispatcher: CoroutineDispatcher, initData: T): PluginTask<T> {
        // mTask is set before the coroutine starts because the callbacks below read it; calling
        // execute again replaces it.
        mTask = PluginTask.newInit(initData)

        // By default the launch itself runs on an Executors2 thread, so the caller only queues it.
        if (!runSynchronously) {
            Executors2.executor.execute {
                launchRun(dispatcher, this)
            }
        } else {
            launchRun(dispatcher, this)
        }

        return mTask
    }
}
