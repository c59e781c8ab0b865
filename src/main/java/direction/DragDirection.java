package direction;

/**
 * The direction a drag moves in.
 */
public class DragDirection {
}
