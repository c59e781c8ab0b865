package options;

/** Options of a property animation: duration and delay in milliseconds, easing name. */
public class BasicOptions {
    public long duration;
    public long delay;
    public String easing = "linear";
}
