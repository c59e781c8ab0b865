package rtcstate;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rtclisteners.RtcEngineListener;

/** The engine listeners registered with a director, in the order they were added. */
public class RtcStateHolder {
    public final List<RtcEngineListener> registeredListeners = new CopyOnWriteArrayList<>();
    /** The listeners now in force. */
    public List<RtcEngineListener> current = registeredListeners;

    public int countOf(Collection<?> listeners) {
        return listeners == null ? 0 : listeners.size();
    }
}
