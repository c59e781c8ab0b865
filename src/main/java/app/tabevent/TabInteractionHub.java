package app.tabevent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.tabs2.TabSwitchReason;
import calrario.tree.Tab;

/**
 * The listeners of one tab container (ContainerTab.getTabListeners()): tab switches, switches that
 * change the container's visibility, switch timing and pager scrolling. destroy drops them all.
 */
public final class TabInteractionHub {
    public interface SwitchListener {
        /** The tab that is left (isFrom false) or entered (isFrom true) in this container. */
        void onSwitch(boolean isFrom, Tab tab, TabSwitchReason reason);

        /** A switch anywhere in the tree that changed whether this container is visible. */
        void onSwitchFull(boolean isFrom, Tab triggerContainer, Tab tab, TabSwitchReason reason);
    }

    public interface TimingRecorder {
        void onDispatch(Tab from, Tab to, TabSwitchReason reason);
    }

    private final List<SwitchListener> switchListeners = new CopyOnWriteArrayList<>();
    private final List<TimingRecorder> timingRecorders = new CopyOnWriteArrayList<>();
    private final List<ScrollListener> scrollListeners = new CopyOnWriteArrayList<>();

    public void dispatchOnSwitch(boolean isFrom, Tab tab, TabSwitchReason reason) {
        for (SwitchListener listener : switchListeners) {
            listener.onSwitch(isFrom, tab, reason);
        }
    }

    public void dispatchOnSwitchFull(boolean isFrom, Tab triggerContainer, Tab tab, TabSwitchReason reason) {
        for (SwitchListener listener : switchListeners) {
            listener.onSwitchFull(isFrom, triggerContainer, tab, reason);
        }
    }

    public void dispatchTimingRecorderOnDispatch(Tab from, Tab to, TabSwitchReason reason) {
        for (TimingRecorder recorder : timingRecorders) {
            recorder.onDispatch(from, to, reason);
        }
    }

    public void dispatchScrollListener(Tab interactiveTab, float offset, int position) {
        for (ScrollListener listener : scrollListeners) {
            listener.onScroll(interactiveTab, offset, position);
        }
    }

    public void destroy() {
        switchListeners.clear();
        timingRecorders.clear();
        scrollListeners.clear();
    }
}
