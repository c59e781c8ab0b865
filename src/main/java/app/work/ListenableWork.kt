/*
 * Runs doWork once and reports the outcome to the subclass callbacks first, then to each listener
 * in order. Progress reports stop once run has ended.
 */
package app.work

import app.log.Logger2
import java.util.LinkedList

abstract class ListenableWork<T> : BaseWork<T>() {

    companion object {

        @JvmField
        val cancelException = Exception()
    }

    @JvmField
    var listeners: List<Listener<T>> = LinkedList()

    @JvmField
    val lock = Any()

    @JvmField
    var finished = false

    abstract fun onSuccess(data: T)

    abstract fun onFailure(e: Exception)

    abstract fun onProgress(progress: Int)

    interface Listener<T> {

        fun onProgress(progress: Int)

        fun onSucceed(t: T)

        fun onFailure(e: Exception)
    }

    fun fail(e: Exception) {
        onFailure(e)
        this.listeners.forEach {
            it.onFailure(e)
        }
    }

    /**
     * 进度 api
     */
    fun progress(progress: Int) {
        if (finished) {
            return
        }

        onProgress(progress)
        this.listeners.forEach {
            it.onProgress(progress)
        }
    }

    open suspend fun run() {
        val r = try {
            doWork()
        } catch (e: Throwable) {
            // 取消不作为失败回调
            if (e === cancelException) {
                return
            }
            // Throwables that are not Exceptions, such as Errors, are wrapped so that fail
            // receives an Exception in both branches.
            if (e is Exception) {
                fail(e)
            } else {
                fail(Exception(e))
            }
            return
        } finally {
            // This also runs for the returns above, so any progress call made after this point is
            // dropped.
            finished = true
        }
        Logger2.log("post success")
        onSuccess(r)
        listeners.forEach {
            it.onSucceed(r)
        }
    }
}
