package mapanim;

/**
 * A set of marker animations played together.
 */
public interface AnimationSet2 extends MarkerAnimation {
    void addAnimation(MarkerAnimation animation);
}
