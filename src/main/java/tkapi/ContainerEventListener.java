package tkapi;

/** Listener of the events of a script page container. */
public interface ContainerEventListener {
}
