package mapcore;

/**
 * The map's camera state: center, zoom, rotation.
 */
public interface MapStatusApi {

    /** Builds a map status. */
    interface Builder {
    }
}
