package app.page2;

import com.kwai.kcube.CalraRioContainerFragment;

import calrario.nodestate.TreeState;

/** The state of the tab tree a container fragment shows (the fragment's lazyNavigator). */
public final class PageState implements TreeState {
    public final CalraRioContainerFragment containerFragment;

    public PageState(CalraRioContainerFragment containerFragment) {
        this.containerFragment = containerFragment;
    }
}
