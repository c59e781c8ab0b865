package component;

/** The component that drives the player itself. */
public interface PlayerComponent<T> extends Component<T> {
}
