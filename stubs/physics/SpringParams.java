package physics;

/**
 * Stand-in for Rebound's SpringConfig (Rebound is not served by the registry): a spring's tension
 * and friction.
 */
public class SpringParams {
    public double tension;
    public double friction;

    public SpringParams(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
