package mapanim;

/**
 * A marker animation that fades it through the given values.
 */
public class AlphaAnimation2 {
}
