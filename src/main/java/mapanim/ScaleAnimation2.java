package mapanim;

/**
 * A marker animation that scales it through the given values.
 */
public interface ScaleAnimation2 extends MarkerAnimation {
}
