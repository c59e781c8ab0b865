package jsbridge;

import subject.PhotoStateValue;

/**
 * Contains the event name and event payload data
 */
public class EventPayload {
    public String name;

    public PhotoStateValue<String> valueSubject;
}
