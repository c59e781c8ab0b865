package physics;

/** Stand-in for Rebound's SpringListener (Rebound is not served): told of a spring's moves. */
public interface SpringMotionListener {
    default void onSpringUpdate(SpringMotion spring) {
    }

    default void onSpringAtRest(SpringMotion spring) {
    }

    default void onSpringActivate(SpringMotion spring) {
    }

    default void onSpringEndStateChange(SpringMotion spring) {
    }
}
