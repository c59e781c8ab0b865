package maproute;

/**
 * A cycling route search.
 */
public interface BikingRoutePlan {
}
