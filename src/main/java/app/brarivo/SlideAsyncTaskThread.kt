/*
 * Takes photo lists sent to its looper, queues them, and offers each photo in order to every
 * assignee, which either runs a task for it or skips it. One photo is handled per message, and the
 * next is posted as a new message.
 */
package app.brarivo

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.velbeno.gifshow.entity.QPhoto

/**
 * Thread that hands queued photos, one at a time, to the slide task assignees.
 */
class SlideAsyncTaskThread(
    private val taskAssignees: List<TaskAssignee>
) : HandlerThread(THREAD_NAME), Handler.Callback {

    companion object {
        private const val MSG_SHOW = 1
        private const val MSG_DISPATCH = 2
        private const val THREAD_NAME = "slide-async-task"
    }

    @Volatile
    private lateinit var handler: Handler

    /**
     * Touched only from handleMessage and dispatchNextPhoto, which both run on this thread's
     * looper.
     */
    private val pendingPhotos = mutableListOf<QPhoto>()

    override fun onLooperPrepared() {
        super.onLooperPrepared()
        handler = Handler(looper, this)
    }

    private fun dispatchNextPhoto() {
        if (pendingPhotos.isEmpty()) {
            return
        }

        val photo = pendingPhotos.removeAt(0)
        for (assignee in taskAssignees) {
            // Run the assignee's task only if it accepts the photo and has not finished it yet
            if (assignee.accept(photo) && !assignee.isFinished(photo)) {
                assignee.createTask(photo).run()
            } else {
                assignee.skip(photo)
            }
        }

        if (pendingPhotos.isNotEmpty()) {
            // Posting rather than looping lets a MSG_SHOW that is already queued replace the list
            // before the next photo.
            handler.sendEmptyMessage(MSG_DISPATCH)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_SHOW -> {
                (msg.obj as ArrayList<QPhoto>).let { photos ->
                    pendingPhotos.clear()
                    pendingPhotos.addAll(photos)
                    dispatchNextPhoto()
                }
            }

            MSG_DISPATCH -> dispatchNextPhoto()
        }
        return true
    }
}
