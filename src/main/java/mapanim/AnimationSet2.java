package mapanim;

/**
 * A set of marker animations played together.
 */
public class AnimationSet2 {
}
