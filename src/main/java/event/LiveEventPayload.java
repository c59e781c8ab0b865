package event;

/**
 * The payload of an event that a live feature posts into the live room.
 */
public class LiveEventPayload {
}
