/*
 * Marker interface with no methods, implemented by both BaseEngineEvent and ChannelEvent.
 */
package engine.event;

public interface Event {
}
