package maproute;

/**
 * A walking route search.
 */
public interface WalkingRoutePlan {
}
