/*
 * Receives a ReactRootView with a preview flag, plus a separate boolean enable toggle.
 */
package app.devsupport;

import com.facebook.react.ReactRootView;

public interface ReactRootListener {

    void applyRootView(boolean previewEnable, ReactRootView rootView);

    void setRootEnabled(boolean b);
}
