package logging;

/** Logger of one component that also writes plain info lines. */
public class MapMarker extends BaseLogger {

    public MapMarker(String eventId, boolean errorCollected) {
        super(eventId, errorCollected);
    }

    public void logInfo(String tag, String msg) {
        log(tag, msg);
    }
}
