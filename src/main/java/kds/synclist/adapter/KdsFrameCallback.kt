package kds.synclist.adapter

import android.view.Choreographer
import java.lang.ref.WeakReference

/** Calls the adapter once per display frame while it is reachable and not stopped. */
class KdsFrameCallback(adapter: KdsSyncListAdapter) : Choreographer.FrameCallback {
  private val adapterRef = WeakReference(adapter)
  private var stopped = false

  init {
    Choreographer.getInstance().postFrameCallback(this)
  }

  override fun doFrame(frameTimeNanos: Long) {
    val adapter = adapterRef.get() ?: return
    if (stopped) {
      return
    }
    adapter.onFrame()
    Choreographer.getInstance().postFrameCallback(this)
  }

  fun stop() {
    stopped = true
    Choreographer.getInstance().removeFrameCallback(this)
  }
}
