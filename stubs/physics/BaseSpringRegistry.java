package physics;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Rebound's BaseSpringSystem (Rebound is not served): the springs made in it by id,
 * and the ones moving, stepped by its looper until they rest.
 */
public class BaseSpringRegistry {
    public final Map<String, SpringMotion> springMap = new HashMap<>();
    private final Set<SpringMotion> active = new LinkedHashSet<>();
    private final SpringChoreographer looper;

    public BaseSpringRegistry(SpringChoreographer looper) {
        this.looper = looper;
        looper.attach(this);
    }

    /** Starts moving the spring of id until it rests. */
    public void activate(String id) {
        SpringMotion spring = springMap.get(id);
        if (spring == null) {
            throw new IllegalArgumentException("spring " + id + " does not exist");
        }
        active.add(spring);
        looper.start();
    }

    /** Moves the active springs on by elapsedMs; whether any still moves. */
    boolean step(long elapsedMs) {
        for (SpringMotion spring : active.toArray(new SpringMotion[0])) {
            if (spring.advance(elapsedMs)) {
                active.remove(spring);
            }
        }
        return !active.isEmpty();
    }
}
