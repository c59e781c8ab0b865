package mapanim;

/**
 * A marker animation that fades it through the given values.
 */
public interface AlphaAnimation2 extends MarkerAnimation {
}
