package adview;

/** The event data an ad view is built from. */
public class EventData {
}
