package maproute;

/**
 * Searches routes between points.
 */
public interface RoutePlanSearch {
}
