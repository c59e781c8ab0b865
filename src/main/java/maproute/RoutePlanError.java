package maproute;

/**
 * The outcome code of a route search; 0 is success.
 */
public interface RoutePlanError {
    int getErrorCode();
}
