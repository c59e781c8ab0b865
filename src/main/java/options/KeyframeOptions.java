package options;

/**
 * Options of a keyframe animation, as in CSS: duration, delay and endDelay in milliseconds, easing,
 * direction (normal, reverse, alternate, alternate-reverse), fill (none, forwards, backwards) and
 * iterations (-1 for ever).
 */
public class KeyframeOptions {
    public int duration;
    public int delay;
    public int endDelay;
    public String easing = "linear";
    public String direction = "normal";
    public String fill = "none";
    public int iterations = 1;
}
