package physics;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Rebound's Spring (Rebound is not served): a value pulled towards its end value by
 * the tension and slowed by the friction of its config, stepped in 1 ms steps; it rests once both
 * the distance and the speed are below 0.005.
 */
public class SpringMotion {
    private static int count;

    /** A position and speed. */
    public static final class PhysicsState {
        public double value;
        public double velocity;
    }

    public final BaseSpringRegistry system;
    public final CopyOnWriteArraySet<SpringMotionListener> listeners = new CopyOnWriteArraySet<>();
    public final PhysicsState currentState = new PhysicsState();
    public final PhysicsState displayState = new PhysicsState();
    public double currentValue;
    public double endValue;
    private final String id;
    private SpringParams config = new SpringParams(40, 7);

    public SpringMotion(BaseSpringRegistry system) {
        this.system = system;
        synchronized (SpringMotion.class) {
            id = "spring:" + count++;
        }
    }

    public String getId() {
        return id;
    }

    public SpringMotion setSpringConfig(SpringParams config) {
        this.config = config;
        return this;
    }

    public boolean isAtRest() {
        return Math.abs(currentState.velocity) <= 0.005 && Math.abs(endValue - currentState.value) <= 0.005;
    }

    /** The value the spring shows now. */
    public double computeCurrentValue() {
        return currentState.value;
    }

    /** Moves elapsedMs on and tells the listeners; true once at rest (then set to the end value). */
    boolean advance(long elapsedMs) {
        for (long i = 0; i < elapsedMs; i++) {
            double acceleration = config.tension * (endValue - currentState.value) - config.friction * currentState.velocity;
            currentState.velocity += acceleration * 0.001;
            currentState.value += currentState.velocity * 0.001;
        }
        boolean atRest = isAtRest();
        if (atRest) {
            currentState.value = endValue;
            currentState.velocity = 0;
        }
        currentValue = currentState.value;
        displayState.value = currentState.value;
        for (SpringMotionListener listener : listeners) {
            listener.onSpringUpdate(this);
        }
        if (atRest) {
            for (SpringMotionListener listener : listeners) {
                listener.onSpringAtRest(this);
            }
        }
        return atRest;
    }
}
