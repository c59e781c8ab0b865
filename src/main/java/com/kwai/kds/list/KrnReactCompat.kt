package com.kwai.kds.list

import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.uimanager.ReactRoot
import java.util.WeakHashMap

/*
 * Members that the KRN engine adds to React Native classes, done app-side on React Native 0.71.
 */

private val rootViewDispatcherFilters = WeakHashMap<CatalystInstance, Boolean>()

/** Marks the instance as serving several list-cell root views at once (set while a native list lives). */
fun CatalystInstance.setMultiReactRootViewDispatcherFilter(enabled: Boolean) {
  synchronized(rootViewDispatcherFilters) {
    rootViewDispatcherFilters[this] = enabled
  }
}

/** The root views currently attached to this instance manager. */
fun ReactInstanceManager.attachedReactRoots(): List<ReactRoot> {
  val field = ReactInstanceManager::class.java.getDeclaredField("mAttachedReactRoots")
  field.isAccessible = true
  val roots = field.get(this) as Set<*>
  synchronized(roots) {
    return roots.filterIsInstance<ReactRoot>()
  }
}
