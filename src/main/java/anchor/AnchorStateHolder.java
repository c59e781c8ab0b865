/*
 * Supplies start and end AnchorState values and accepts a new one through setState.
 */
package anchor;

public interface AnchorStateHolder {

    AnchorState getStartState();

    AnchorState getEndState();

    void setState(AnchorState anchorState);
}
