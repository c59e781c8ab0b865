/*
 * Defers, via DelayedTasks, a task that normalizes the request URI, parses a floating config from
 * it and shows a KwaiKrnDialogFragment.
 */
package com.kwai.kds.krn.api.page

import androidx.fragment.app.FragmentActivity
import com.kwai.platform.krouter.handler.AnnotationUriHandler
import krnconfig.KrnUris
import floatingconfig.FloatingConfigLoader
import router.RouteCallback
import router3.RouteRequest
import util.DelayedTasks

/**
 * Description:KRN弹窗样式处理器。
 */
class KwaiKrnDialogUriHandler : AnnotationUriHandler() {
  override fun handleRequest(request: RouteRequest, callback: RouteCallback) {
    // Other contexts are ignored, since the dialog needs a support fragment manager.
    if (request.context !is FragmentActivity) {
      return
    }

    DelayedTasks.post(OpenDialogTask(request))
  }

  class OpenDialogTask(val request: RouteRequest) : Runnable {
    override fun run() {
      val realUri = KrnUris.normalize(request.uri)
      // The cast holds because handleRequest posts this task only after the context type check.
      val activity = request.context as FragmentActivity
      val floatingConfig = FloatingConfigLoader.parse(activity, realUri)
      KwaiKrnDialogFragment.create(floatingConfig)
        .show(activity.supportFragmentManager, null)
    }
  }
}
