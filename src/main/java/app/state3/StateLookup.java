/*
 * Reads the state value for a key, either directly or as seen from a given container.
 */
package app.state3;

import calrario.tree.ContainerId;

public interface StateLookup {

    <T> T getState(StateKey<T> keyId);

    <T> T getStateFor(ContainerId fromId, StateKey<T> keyId);
}
