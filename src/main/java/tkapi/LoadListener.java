package tkapi;

/** Listener of the bundle loading of a script page container. */
public interface LoadListener {
}
