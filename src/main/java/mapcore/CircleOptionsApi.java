package mapcore;

/**
 * Options of a circle overlay.
 */
public interface CircleOptionsApi {
}
