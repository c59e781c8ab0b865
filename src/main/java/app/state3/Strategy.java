/*
 * Decides how a state key is resolved for a node from its children, and which refresh trigger
 * applies. Callback2 lets a strategy resolve a single child or turn a plain value into a
 * Resolution.
 */
package app.state3;

import com.kwai.kcube.communication.upward.RefreshTrigger;

import java.util.List;

import calrario.tree.Tab;

public interface Strategy {
    RefreshTrigger getRefreshTrigger();

    Resolution<Object> resolveChildren(StateKey<Object> stateKey, List<? extends Tab> children,
                                       int thisIndex, int currentIndex, float progress, Object callerInfo,
                                       Callback2 callback);

    public interface Callback2 {
        Resolution<Object> resolveChild(Tab tab, StateKey<Object> stateKey, Object callerInfo);

        Resolution<Object> resolveValue(Object value);
    }
}
