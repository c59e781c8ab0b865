package mapanim;

/**
 * A marker animation that scales it through the given values.
 */
public class ScaleAnimation2 {
}
