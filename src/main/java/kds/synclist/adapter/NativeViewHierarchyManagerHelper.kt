package kds.synclist.adapter

import android.view.View
import android.view.ViewGroup
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.UIManagerModule
import uimanager.KdsNodeWrapper
import uimanager.NativeViewHierarchyManager

/** ViewTreeUpdater bound to a React context and UI manager, with debug dumps of the list trees. */
class NativeViewHierarchyManagerHelper : ViewTreeUpdater() {

  fun setDependence(uiManagerModule: UIManagerModule?, reactContext: ReactContext?) {
    uiManager = uiManagerModule
    this.reactContext = reactContext
  }

  /** Logs the shadow tree under root, one node per line, indented by depth. */
  fun printKdsListShadow(root: KdsNodeWrapper?) {
    if (root == null) return
    val sb = StringBuilder("Tank shadow tree\n")
    fun walk(node: KdsNodeWrapper, depth: Int) {
      val shadow = node.reactShadowNode
      sb.append("  ".repeat(depth)).append(shadow.reactTag).append(' ').append(shadow.viewClass).append('\n')
      for (i in 0 until node.childCount) walk(node.getChildAt(i), depth + 1)
    }
    walk(root, 0)
    TankLog.info(sb.toString())
  }

  /** Logs the native views under the root node's view, with tag, class and bounds. */
  fun printKdsListUITree(root: KdsNodeWrapper?) {
    val view = root?.let { nativeViewHierarchyManager?.resolveView(it.reactShadowNode.reactTag) } ?: return
    val sb = StringBuilder("Tank ui tree\n")
    fun walk(v: View, depth: Int) {
      sb.append("  ".repeat(depth)).append(v.id).append(' ').append(v.javaClass.simpleName)
        .append(" [").append(v.left).append(' ').append(v.top).append(' ').append(v.right).append(' ').append(v.bottom).append("]\n")
      if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
    }
    walk(view, 0)
    TankLog.info(sb.toString())
  }
}

/** The props as a readable map (the KRN engine's ReactStylesDiffMap member). */
fun ReactStylesDiffMap.getReadableMap(): ReadableMap = JavaOnlyMap.from(toMap())

/** The KRN engine's UIManagerModule member: the hierarchy manager its operation queue works on. */
fun UIManagerModule.getNativeViewHierarchyManager(): NativeViewHierarchyManager = NativeViewHierarchyManager.of(this)
