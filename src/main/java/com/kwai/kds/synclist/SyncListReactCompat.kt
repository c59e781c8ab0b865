package com.kwai.kds.synclist

import com.facebook.react.ReactRootView
import com.facebook.react.bridge.FragmentLifecycleEventListener
import java.util.WeakHashMap

/*
 * Members that the KRN engine adds to ReactRootView, done app-side on React Native 0.71.
 */

private val fragmentListeners = WeakHashMap<ReactRootView, MutableSet<FragmentLifecycleEventListener>>()

/** Registers listener for the lifecycle of the fragment hosting this root view. */
fun ReactRootView.addFragmentLifecycleEventListener(listener: FragmentLifecycleEventListener) {
  synchronized(fragmentListeners) {
    fragmentListeners.getOrPut(this) { LinkedHashSet() }.add(listener)
  }
}

fun ReactRootView.removeFragmentLifecycleEventListener(listener: FragmentLifecycleEventListener) {
  synchronized(fragmentListeners) {
    fragmentListeners[this]?.remove(listener)
  }
}

/** The fragment-lifecycle listeners registered on this root view. */
fun ReactRootView.fragmentLifecycleEventListeners(): List<FragmentLifecycleEventListener> =
  synchronized(fragmentListeners) { fragmentListeners[this]?.toList() ?: emptyList() }

/** Ends the React application of this root view (the engine's destroy). */
fun ReactRootView.destroy() {
  unmountReactApplication()
  synchronized(fragmentListeners) {
    fragmentListeners.remove(this)
  }
}
