package mapcore;

/**
 * Options of a dot overlay.
 */
public interface DotOptionsApi {
}
