package mapcore;

/**
 * A change of the map's camera state.
 */
public interface MapStatusUpdateApi {
}
