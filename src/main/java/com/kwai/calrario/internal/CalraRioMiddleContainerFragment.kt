package com.kwai.calrario.internal

import args.requireTabIdentifierFromArgs
import com.kwai.kcube.CalraRioContainerFragment
import app.tabs.ContainerTab
import calrario.tree.ContainerId

/**
 * 嵌套在父 CalraRioContainerFragment 中的容器 Fragment，
 * 通过 arguments 中的 tabIdentifier 从父容器的节点中找到自身对应的 Container 节点。
 */
class CalraRioMiddleContainerFragment : CalraRioContainerFragment() {

  /**
   * Empty override: this fragment releases no content itself.
   */
  override fun releaseContent() {
    // do nothing
  }

  override fun createContainerTabNode(): ContainerTab {
    // A null tabIdentifier fails fast with IllegalStateException instead of returning no node.
    val tabIdentifier: ContainerId = requireTabIdentifierFromArgs() ?: throw IllegalStateException(
        "${javaClass.name} 中 arguments 被非法移除了")
    // Throws ClassCastException unless this fragment is attached as a child of a
    // CalraRioContainerFragment; the parent's tab tree is the only lookup source.
    val parentContainer = parentFragment as CalraRioContainerFragment
    return parentContainer.getContainerTabNode().findChildById(tabIdentifier) as ContainerTab
  }
}
