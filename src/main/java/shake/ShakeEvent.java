package shake;

/**
 * A device shake as told to web pages: type 1 when shaking starts, 2 when it stops.
 */
public class ShakeEvent {

    public final int type;

    public ShakeEvent(int type) {
        this.type = type;
    }
}
