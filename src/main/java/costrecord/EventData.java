package costrecord;

/**
 * The cost record a page tracker reports.
 */
public class EventData {
}
