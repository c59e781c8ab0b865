package physics;

/** Stand-in for Rebound's SpringSystem (Rebound is not served): a spring registry on a looper. */
public class DefaultSpringRegistry extends BaseSpringRegistry {
    public DefaultSpringRegistry(SpringChoreographer looper) {
        super(looper);
    }
}
