package com.facebook.react.bridge;

/**
 * Lifecycle of the fragment that hosts a React root view (a KRN engine interface, not in React
 * Native 0.71).
 */
public interface FragmentLifecycleEventListener {
    void onFragmentResume();

    void onFragmentPause();

    void onFragmentDestroy();
}
